/*
 * Binds the features-list native-ad item layout to typed fields; its structure matches the
 * downloads item, plus an arrow image. inflate creates the root without attaching it, attaches it
 * only when asked, then calls bind on it. bind takes the root ConstraintLayout as the ad template
 * and resolves eight required children in a fixed order. It returns a binding only if all of them
 * are present, and otherwise throws with the resource name of the first absent ID.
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

public final class ItemNativeAdFeaturesRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inafAdTemplate;

  @NonNull
  public final ImageView inafArrow;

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

  /**
   * Private; bind is the only caller, and it passes only lookups that succeeded.
   */
  private ItemNativeAdFeaturesRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inafAdTemplate, @NonNull ImageView inafArrow,
      @NonNull TextView inafBody, @NonNull View inafDivider, @NonNull TextView inafHeadline,
      @NonNull ImageView inafIcon, @NonNull CardView inafIconContainer,
      @NonNull MediaView inafMediaView, @NonNull NativeAdView inafNativeAdView) {
    this.rootView = rootView;
    this.inafAdTemplate = inafAdTemplate;
    this.inafArrow = inafArrow;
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
  public static ItemNativeAdFeaturesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdFeaturesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, which lets the parent supply layout
    // params while attachment stays under the caller's control.
    View root = inflater.inflate(R.layout.item_native_ad_features_recycler, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, after inflation has
      // already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdFeaturesRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the error code that follows the block.
    missingId: {
      // Cast first and without a check: findChildViewById searches only descendants, so the root
      // has to be the template, and a different root type fails here with ClassCastException.
      ConstraintLayout inafAdTemplate = (ConstraintLayout) rootView;

      // inafArrow is checked first, so when several views are absent the message names inafArrow
      // before any later ID.
      id = R.id.inafArrow;
      ImageView inafArrow = ViewBindings.findChildViewById(rootView, id);
      if (inafArrow == null) {
        break missingId;
      }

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

      // Only reached after all eight lookups return non-null views.
      return new ItemNativeAdFeaturesRecyclerBinding((ConstraintLayout) rootView, inafAdTemplate,
          inafArrow, inafBody, inafDivider, inafHeadline, inafIcon, inafIconContainer, inafMediaView,
          inafNativeAdView);
    }
    // id still holds the ID that failed, because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
