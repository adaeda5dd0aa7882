/*
 * Binds the bottom sheet container layout, whose root FrameLayout is also the only view exposed.
 * bind checks the root for null and stores it as both the private root and fbscContainer, with no
 * child lookups.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miterio.esignature.R;

public final class FragmentBottomSheetContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout fbscContainer;

  private FragmentBottomSheetContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fbscContainer) {
    this.rootView = rootView;
    this.fbscContainer = fbscContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; otherwise the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for child lookups, since this layout exposes no child; a
    // null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout fbscContainer = (FrameLayout) rootView;

    return new FragmentBottomSheetContainerBinding((FrameLayout) rootView, fbscContainer);
  }
}
