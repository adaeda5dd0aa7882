/*
 * Binds the close-app bottom sheet layout. inflate creates the view tree, and bind resolves two
 * buttons, a title and an included native ad view. The ad view becomes a nested
 * NativeAdViewBinding, so its own views are reached through that object. The first id that cannot
 * be found is named in a NullPointerException, so a returned binding has every field set.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.esignature.R;

public final class FragmentCloseAppBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fcabsButtonCancel;

  @NonNull
  public final MaterialButton fcabsButtonClose;

  /**
   * Holds the nested binding built by NativeAdViewBinding.bind, not the raw view found by id.
   */
  @NonNull
  public final NativeAdViewBinding fcabsNativeAd;

  @NonNull
  public final TextView fcabsTextTitle;

  /**
   * Private, and reached only through bind, which passes the nested ad binding rather than its
   * view.
   */
  private FragmentCloseAppBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fcabsButtonCancel, @NonNull MaterialButton fcabsButtonClose,
      @NonNull NativeAdViewBinding fcabsNativeAd, @NonNull TextView fcabsTextTitle) {
    this.rootView = rootView;
    this.fcabsButtonCancel = fcabsButtonCancel;
    this.fcabsButtonClose = fcabsButtonClose;
    this.fcabsNativeAd = fcabsNativeAd;
    this.fcabsTextTitle = fcabsTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_close_app_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; with false, the
    // parent only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fcabsButtonCancel;
      MaterialButton fcabsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (fcabsButtonCancel == null) {
        break missingId;
      }

      id = R.id.fcabsButtonClose;
      MaterialButton fcabsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fcabsButtonClose == null) {
        break missingId;
      }

      id = R.id.fcabsNativeAd;
      // Fetched as a plain View because it is not used as a widget; the next step wraps it in its
      // own binding.
      View fcabsNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (fcabsNativeAd == null) {
        break missingId;
      }
      // Runs only after the null check, so NativeAdViewBinding.bind never receives null; id still
      // names fcabsNativeAd at this point.
      NativeAdViewBinding binding_fcabsNativeAd = NativeAdViewBinding.bind(fcabsNativeAd);

      id = R.id.fcabsTextTitle;
      TextView fcabsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcabsTextTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new FragmentCloseAppBottomSheetBinding((ConstraintLayout) rootView, fcabsButtonCancel,
          fcabsButtonClose, binding_fcabsNativeAd, fcabsTextTitle);
    }
    // Example: a missing fcabsTextTitle leaves id at R.id.fcabsTextTitle, giving a message ending
    // in id/fcabsTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
