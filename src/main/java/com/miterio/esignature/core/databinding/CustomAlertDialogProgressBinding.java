/*
 * Binds the custom_alert_dialog_progress layout, which holds a CircularProgressBar with a title
 * and subtitle inside a ConstraintLayout root. inflate builds the tree detached, attaches it to
 * the given parent only when asked, and then calls bind. bind resolves the three children in order
 * and stops at the first missing one.
 */
package com.miterio.esignature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.esignature.core.R;

public final class CustomAlertDialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar cadpProgressBar;

  @NonNull
  public final TextView cadpSubtitle;

  @NonNull
  public final TextView cadpTitle;

  private CustomAlertDialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar cadpProgressBar, @NonNull TextView cadpSubtitle,
      @NonNull TextView cadpTitle) {
    this.rootView = rootView;
    this.cadpProgressBar = cadpProgressBar;
    this.cadpSubtitle = cadpSubtitle;
    this.cadpTitle = cadpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater only uses parent for layout
    // params; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_alert_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Order of lookup decides which id is reported: if both the progress bar and the title are
      // missing, id stays R.id.cadpProgressBar after the first break.
      id = R.id.cadpProgressBar;
      CircularProgressBar cadpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cadpProgressBar == null) {
        break missingId;
      }

      id = R.id.cadpSubtitle;
      TextView cadpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadpSubtitle == null) {
        break missingId;
      }

      id = R.id.cadpTitle;
      TextView cadpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadpTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException.
      return new CustomAlertDialogProgressBinding((ConstraintLayout) rootView, cadpProgressBar,
          cadpSubtitle, cadpTitle);
    }
    // Only reachable by a break, since the block otherwise ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
