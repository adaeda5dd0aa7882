/*
 * Binds the views of a small native-ad template that is inflated straight into a parent supplied
 * by the caller. inflate requires that parent, adds the layout's views to it, and then binds
 * against the parent itself. So getRoot returns the caller's container, not a view from the
 * layout. bind finds seven required children by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.miterio.esignature.features.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.miterio.esignature.features.admob.R;

public final class NewSmallTemplateViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view reaches bind, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView AddressIconContainer;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  private NewSmallTemplateViewBinding(@NonNull View rootView,
      @NonNull CardView AddressIconContainer, @NonNull TextView adNotificationView,
      @NonNull MaterialButton cta, @NonNull ImageView icon, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primary, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.AddressIconContainer = AddressIconContainer;
    this.adNotificationView = adNotificationView;
    this.cta = cta;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent", before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become the
    // parent's children. The returned view is not needed and is ignored.
    inflater.inflate(R.layout.new_small_template_view, parent);
    // Binding against the parent means the lookups search all of its descendants, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static NewSmallTemplateViewBinding bind(@NonNull View rootView) {
    int id;
    // The same labeled-block pattern as the list-item bindings: id tracks the lookup in progress,
    // and any null result breaks out to the error path.
    missingId: {
      id = R.id.AddressIconContainer;
      CardView AddressIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (AddressIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new NewSmallTemplateViewBinding(rootView, AddressIconContainer, adNotificationView,
          cta, icon, nativeAdView, primary, ratingBar);
    }
    // Example: if native_ad_view is missing, the lookups for AddressIconContainer through icon
    // succeed and id equals R.id.native_ad_view. The message then carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
