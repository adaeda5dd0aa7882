/*
 * Holds typed references to the views of the large native-ad list item: a ConstraintLayout root
 * and nine required child views. Both inflate overloads inflate the layout resource without
 * attaching it, add it to the parent when asked, and then pass the root to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find. In that case it
 * throws a NullPointerException naming that ID, so a binding only ever exists with every field
 * set.
 */
package com.miterio.esignature.features.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.features.admob.R;

public final class ItemNativeAdLargeRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final MaterialCardView inalSnapshotImageContainer;

  @NonNull
  public final TextView inalTabSiteName;

  @NonNull
  public final TextView inalrBody;

  @NonNull
  public final MaterialButton inalrCta;

  @NonNull
  public final TextView inalrHeadline;

  @NonNull
  public final ImageView inalrIcon;

  @NonNull
  public final MediaView inalrMediaView;

  @NonNull
  public final NativeAdView inalrNativeView;

  /**
   * Private, so instances come only from bind, after every view has already passed its null check.
   */
  private ItemNativeAdLargeRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frameContainer, @NonNull MaterialCardView inalSnapshotImageContainer,
      @NonNull TextView inalTabSiteName, @NonNull TextView inalrBody,
      @NonNull MaterialButton inalrCta, @NonNull TextView inalrHeadline,
      @NonNull ImageView inalrIcon, @NonNull MediaView inalrMediaView,
      @NonNull NativeAdView inalrNativeView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.inalSnapshotImageContainer = inalSnapshotImageContainer;
    this.inalTabSiteName = inalTabSiteName;
    this.inalrBody = inalrBody;
    this.inalrCta = inalrCta;
    this.inalrHeadline = inalrHeadline;
    this.inalrIcon = inalrIcon;
    this.inalrMediaView = inalrMediaView;
    this.inalrNativeView = inalrNativeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdLargeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdLargeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachment is requested, so the returned
    // root is the inflated view and not the parent. Attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_native_ad_large_recycler, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdLargeRecyclerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can report exactly which
    // view was missing.
    int id;
    // Each null check breaks out of this labeled block to the error path below. Only when all nine
    // lookups succeed does control reach the return inside it.
    missingId: {
      id = R.id.frameContainer;
      LinearLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.inalSnapshotImageContainer;
      MaterialCardView inalSnapshotImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inalSnapshotImageContainer == null) {
        break missingId;
      }

      id = R.id.inalTabSiteName;
      TextView inalTabSiteName = ViewBindings.findChildViewById(rootView, id);
      if (inalTabSiteName == null) {
        break missingId;
      }

      id = R.id.inalrBody;
      TextView inalrBody = ViewBindings.findChildViewById(rootView, id);
      if (inalrBody == null) {
        break missingId;
      }

      id = R.id.inalrCta;
      MaterialButton inalrCta = ViewBindings.findChildViewById(rootView, id);
      if (inalrCta == null) {
        break missingId;
      }

      id = R.id.inalrHeadline;
      TextView inalrHeadline = ViewBindings.findChildViewById(rootView, id);
      if (inalrHeadline == null) {
        break missingId;
      }

      id = R.id.inalrIcon;
      ImageView inalrIcon = ViewBindings.findChildViewById(rootView, id);
      if (inalrIcon == null) {
        break missingId;
      }

      id = R.id.inalrMediaView;
      MediaView inalrMediaView = ViewBindings.findChildViewById(rootView, id);
      if (inalrMediaView == null) {
        break missingId;
      }

      id = R.id.inalrNativeView;
      NativeAdView inalrNativeView = ViewBindings.findChildViewById(rootView, id);
      if (inalrNativeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemNativeAdLargeRecyclerBinding((ConstraintLayout) rootView, frameContainer,
          inalSnapshotImageContainer, inalTabSiteName, inalrBody, inalrCta, inalrHeadline,
          inalrIcon, inalrMediaView, inalrNativeView);
    }
    // Example: if inalrCta is absent, the first four lookups succeed and id still equals
    // R.id.inalrCta. getResourceName then gives that ID's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
