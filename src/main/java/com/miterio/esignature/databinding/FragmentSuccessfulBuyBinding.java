/*
 * Binds the fragment_successful_buy layout. inflate creates the view tree, then bind finds the
 * MaterialButton fsButtonClose and the ImageView fsbClose below the LinearLayout root and wraps
 * them. If either id is absent, no binding is built and a NullPointerException names the missing
 * resource.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.esignature.R;

public final class FragmentSuccessfulBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton fsButtonClose;

  @NonNull
  public final ImageView fsbClose;

  private FragmentSuccessfulBuyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton fsButtonClose, @NonNull ImageView fsbClose) {
    this.rootView = rootView;
    this.fsButtonClose = fsButtonClose;
    this.fsbClose = fsbClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfulBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfulBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately so bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_successful_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulBuyBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so if both views are absent the message names fsButtonClose.
    missingId: {
      id = R.id.fsButtonClose;
      MaterialButton fsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonClose == null) {
        break missingId;
      }

      id = R.id.fsbClose;
      ImageView fsbClose = ViewBindings.findChildViewById(rootView, id);
      if (fsbClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSuccessfulBuyBinding((LinearLayout) rootView, fsButtonClose, fsbClose);
    }
    // id still holds the value from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
