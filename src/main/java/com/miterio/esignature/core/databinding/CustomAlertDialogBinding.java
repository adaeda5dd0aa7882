/*
 * Binds the custom_alert_dialog layout: nine required children, including a button container,
 * three text buttons and a CircularProgressBar, are held as final fields under a ConstraintLayout
 * root. inflate creates the view tree without attaching it, optionally adds it to a parent, and
 * hands it to bind. bind resolves each id in turn and, on the first failure, throws with that id's
 * resource name instead of returning a partly filled object.
 */
package com.miterio.esignature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.esignature.core.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout cadButtonContainer;

  @NonNull
  public final ImageView cadImage;

  @NonNull
  public final TextView cadNegativeButton;

  @NonNull
  public final TextView cadNeutralButton;

  @NonNull
  public final TextView cadPositiveButton;

  @NonNull
  public final CircularProgressBar cadProgressBar;

  @NonNull
  public final TextView cadSubtitle;

  @NonNull
  public final TextView cadTitle;

  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout cadButtonContainer, @NonNull ImageView cadImage,
      @NonNull TextView cadNegativeButton, @NonNull TextView cadNeutralButton,
      @NonNull TextView cadPositiveButton, @NonNull CircularProgressBar cadProgressBar,
      @NonNull TextView cadSubtitle, @NonNull TextView cadTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cadButtonContainer = cadButtonContainer;
    this.cadImage = cadImage;
    this.cadNegativeButton = cadNegativeButton;
    this.cadNeutralButton = cadNeutralButton;
    this.cadPositiveButton = cadPositiveButton;
    this.cadProgressBar = cadProgressBar;
    this.cadSubtitle = cadSubtitle;
    this.cadTitle = cadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the result's getRoot must be set as dialog content or added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only supplies layout params here, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws after the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Checks run in this order, starting with the barrier. If several views are missing, only
      // the earliest one in this sequence is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cadButtonContainer;
      LinearLayout cadButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cadButtonContainer == null) {
        break missingId;
      }

      id = R.id.cadImage;
      ImageView cadImage = ViewBindings.findChildViewById(rootView, id);
      if (cadImage == null) {
        break missingId;
      }

      id = R.id.cadNegativeButton;
      TextView cadNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (cadNegativeButton == null) {
        break missingId;
      }

      id = R.id.cadNeutralButton;
      TextView cadNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (cadNeutralButton == null) {
        break missingId;
      }

      id = R.id.cadPositiveButton;
      TextView cadPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (cadPositiveButton == null) {
        break missingId;
      }

      id = R.id.cadProgressBar;
      CircularProgressBar cadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cadProgressBar == null) {
        break missingId;
      }

      id = R.id.cadSubtitle;
      TextView cadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadSubtitle == null) {
        break missingId;
      }

      id = R.id.cadTitle;
      TextView cadTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomAlertDialogBinding((ConstraintLayout) rootView, barrier, cadButtonContainer,
          cadImage, cadNegativeButton, cadNeutralButton, cadPositiveButton, cadProgressBar,
          cadSubtitle, cadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the full resource name, for example of the form
    // package:id/cadTitle when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
