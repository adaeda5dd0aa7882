/*
 * Wraps an inflated alert_dialog_with_input layout and exposes its nine required child views as
 * final fields, with the ConstraintLayout root returned by getRoot. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order, then either builds the object through the
 * private constructor or throws naming the first id it could not find. Because instances come only
 * from inflate or bind, every public field is non-null once an object exists.
 */
package com.miterio.esignature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.esignature.core.R;

public final class AlertDialogWithInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adcfCancel;

  @NonNull
  public final TextInputLayout adcfEnterTextLayout;

  @NonNull
  public final TextInputEditText adcfEnterTextString;

  @NonNull
  public final ImageView adcfImage;

  @NonNull
  public final ProgressBar adcfProgressBar;

  @NonNull
  public final TextView adcfStartOver;

  @NonNull
  public final TextView adcfSubtitle;

  @NonNull
  public final TextView adcfTitle;

  @NonNull
  public final Barrier barrier;

  private AlertDialogWithInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adcfCancel, @NonNull TextInputLayout adcfEnterTextLayout,
      @NonNull TextInputEditText adcfEnterTextString, @NonNull ImageView adcfImage,
      @NonNull ProgressBar adcfProgressBar, @NonNull TextView adcfStartOver,
      @NonNull TextView adcfSubtitle, @NonNull TextView adcfTitle, @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.adcfCancel = adcfCancel;
    this.adcfEnterTextLayout = adcfEnterTextLayout;
    this.adcfEnterTextString = adcfEnterTextString;
    this.adcfImage = adcfImage;
    this.adcfProgressBar = adcfProgressBar;
    this.adcfStartOver = adcfStartOver;
    this.adcfSubtitle = adcfSubtitle;
    this.adcfTitle = adcfTitle;
    this.barrier = barrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogWithInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached; the caller
    // must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogWithInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params are built for it, and attaching happens below. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.alert_dialog_with_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogWithInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it on the view that failed. For
      // example, if adcfCancel, adcfEnterTextLayout and adcfEnterTextString are found but
      // adcfImage is not, id ends as R.id.adcfImage and the message names that entry.
      id = R.id.adcfCancel;
      TextView adcfCancel = ViewBindings.findChildViewById(rootView, id);
      if (adcfCancel == null) {
        break missingId;
      }

      id = R.id.adcfEnterTextLayout;
      TextInputLayout adcfEnterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (adcfEnterTextLayout == null) {
        break missingId;
      }

      id = R.id.adcfEnterTextString;
      TextInputEditText adcfEnterTextString = ViewBindings.findChildViewById(rootView, id);
      if (adcfEnterTextString == null) {
        break missingId;
      }

      id = R.id.adcfImage;
      ImageView adcfImage = ViewBindings.findChildViewById(rootView, id);
      if (adcfImage == null) {
        break missingId;
      }

      id = R.id.adcfProgressBar;
      ProgressBar adcfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adcfProgressBar == null) {
        break missingId;
      }

      id = R.id.adcfStartOver;
      TextView adcfStartOver = ViewBindings.findChildViewById(rootView, id);
      if (adcfStartOver == null) {
        break missingId;
      }

      id = R.id.adcfSubtitle;
      TextView adcfSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adcfSubtitle == null) {
        break missingId;
      }

      id = R.id.adcfTitle;
      TextView adcfTitle = ViewBindings.findChildViewById(rootView, id);
      if (adcfTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new AlertDialogWithInputBinding((ConstraintLayout) rootView, adcfCancel,
          adcfEnterTextLayout, adcfEnterTextString, adcfImage, adcfProgressBar, adcfStartOver,
          adcfSubtitle, adcfTitle, barrier);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName gives the
    // package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
