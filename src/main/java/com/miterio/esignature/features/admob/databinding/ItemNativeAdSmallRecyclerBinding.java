/*
 * Binds the small native-ad list item, whose layout root is itself the TemplateView. inflate works
 * as in the large item: it inflates unattached, optionally adds the view to the parent, then calls
 * bind. bind does no child lookups; it casts the root and stores it in both fields, so getRoot()
 * and inarSmall are the same object.
 */
package com.miterio.esignature.features.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miterio.esignature.features.admob.R;

import templates.TemplateView;

public final class ItemNativeAdSmallRecyclerBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView inarSmall;

  private ItemNativeAdSmallRecyclerBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView inarSmall) {
    this.rootView = rootView;
    this.inarSmall = inarSmall;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdSmallRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdSmallRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the TemplateView itself, which
    // bind's cast needs.
    View root = inflater.inflate(R.layout.item_native_ad_small_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdSmallRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TemplateView fails with ClassCastException here.
    TemplateView inarSmall = (TemplateView) rootView;

    return new ItemNativeAdSmallRecyclerBinding((TemplateView) rootView, inarSmall);
  }
}
