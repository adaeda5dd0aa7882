/*
 * Binds the downloads-list native-ad item layout to typed fields; the layout's root
 * ConstraintLayout also serves as the ad template container. inflate builds the layout without
 * attaching it, optionally adds it to a parent, and passes the new root to bind. bind checks the
 * seven required children by ID in order and throws, naming the first one missing; a successful
 * binding keeps only these final references.
 */
package com.miterio.esignature.features.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.miterio.esignature.features.admob.R;

public final class ItemNativeAdDownloadsRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inafAdTemplate;

  @NonNull
  public final TextView inafBody;

  @NonNull
  public final View inafDivider;

  @NonNull
  public final TextView inafHeadline;

  @NonNull
  public final ImageView inafIcon;

  @NonNull
  public final CardView inafIconContainer;

  @NonNull
  public final MediaView inafMediaView;

  @NonNull
  public final NativeAdView inafNativeAdView;

  private ItemNativeAdDownloadsRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inafAdTemplate, @NonNull TextView inafBody,
      @NonNull View inafDivider, @NonNull TextView inafHeadline, @NonNull ImageView inafIcon,
      @NonNull CardView inafIconContainer, @NonNull MediaView inafMediaView,
      @NonNull NativeAdView inafNativeAdView) {
    this.rootView = rootView;
    this.inafAdTemplate = inafAdTemplate;
    this.inafBody = inafBody;
    this.inafDivider = inafDivider;
    this.inafHeadline = inafHeadline;
    this.inafIcon = inafIcon;
    this.inafIconContainer = inafIconContainer;
    this.inafMediaView = inafMediaView;
    this.inafNativeAdView = inafNativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdDownloadsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdDownloadsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed with attachToRoot false so that the inflater can build the
    // root's layout params from it without adding the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_native_ad_downloads_recycler, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdDownloadsRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches the root, so the template is the root itself cast to
      // ConstraintLayout; a root of another class throws ClassCastException before any ID is
      // checked.
      ConstraintLayout inafAdTemplate = (ConstraintLayout) rootView;

      // The lookups run in this order, so the error reports the earliest absent view; for example,
      // with both inafIcon and inafMediaView missing, the message names inafIcon.
      id = R.id.inafBody;
      TextView inafBody = ViewBindings.findChildViewById(rootView, id);
      if (inafBody == null) {
        break missingId;
      }

      id = R.id.inafDivider;
      View inafDivider = ViewBindings.findChildViewById(rootView, id);
      if (inafDivider == null) {
        break missingId;
      }

      id = R.id.inafHeadline;
      TextView inafHeadline = ViewBindings.findChildViewById(rootView, id);
      if (inafHeadline == null) {
        break missingId;
      }

      id = R.id.inafIcon;
      ImageView inafIcon = ViewBindings.findChildViewById(rootView, id);
      if (inafIcon == null) {
        break missingId;
      }

      id = R.id.inafIconContainer;
      CardView inafIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (inafIconContainer == null) {
        break missingId;
      }

      id = R.id.inafMediaView;
      MediaView inafMediaView = ViewBindings.findChildViewById(rootView, id);
      if (inafMediaView == null) {
        break missingId;
      }

      id = R.id.inafNativeAdView;
      NativeAdView inafNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (inafNativeAdView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and inafAdTemplate refer to the
      // same view.
      return new ItemNativeAdDownloadsRecyclerBinding((ConstraintLayout) rootView, inafAdTemplate,
          inafBody, inafDivider, inafHeadline, inafIcon, inafIconContainer, inafMediaView,
          inafNativeAdView);
    }
    // Only a break gets here, so id holds the ID that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
