/*
 * Binds the alert_dialog_create layout to typed view fields. inflate builds the tree and passes
 * its root to bind. bind looks up six children by ID, takes the root itself as adcEnter, and then
 * either builds the binding or throws a NullPointerException naming the first absent ID. Every
 * field is final and set once by the private constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.esignature.R;

@SuppressWarnings("all")
public final class AlertDialogCreateBinding implements ViewBinding {
  /**
   * Same object as adcEnter; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adcCancel;

  @NonNull
  public final ConstraintLayout adcEnter;

  /**
   * Looked up separately from adcEnterTextString, so both IDs must exist in the layout even though
   * one may sit inside the other.
   */
  @NonNull
  public final TextInputLayout adcEnterTextLayout;

  @NonNull
  public final TextInputEditText adcEnterTextString;

  @NonNull
  public final TextView adcPositiveButton;

  @NonNull
  public final TextView adcSubtitle;

  @NonNull
  public final TextView adcTitle;

  private AlertDialogCreateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adcCancel,
      @NonNull ConstraintLayout adcEnter, @NonNull TextInputLayout adcEnterTextLayout,
      @NonNull TextInputEditText adcEnterTextString, @NonNull TextView adcPositiveButton,
      @NonNull TextView adcSubtitle, @NonNull TextView adcTitle) {
    this.rootView = rootView;
    this.adcCancel = adcCancel;
    this.adcEnter = adcEnter;
    this.adcEnterTextLayout = adcEnterTextLayout;
    this.adcEnterTextString = adcEnterTextString;
    this.adcPositiveButton = adcPositiveButton;
    this.adcSubtitle = adcSubtitle;
    this.adcTitle = adcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. This way root is always the
    // layout's own root, never the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.alert_dialog_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCreateBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. If both adcCancel and adcTitle are absent, the
    // break happens at adcCancel and id keeps R.id.adcCancel.
    missingId: {
      id = R.id.adcCancel;
      TextView adcCancel = ViewBindings.findChildViewById(rootView, id);
      if (adcCancel == null) {
        break missingId;
      }

      // Needs no null check because it is the root passed in. The cast throws ClassCastException
      // if that root is not a ConstraintLayout.
      ConstraintLayout adcEnter = (ConstraintLayout) rootView;

      id = R.id.adcEnterTextLayout;
      TextInputLayout adcEnterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (adcEnterTextLayout == null) {
        break missingId;
      }

      id = R.id.adcEnterTextString;
      TextInputEditText adcEnterTextString = ViewBindings.findChildViewById(rootView, id);
      if (adcEnterTextString == null) {
        break missingId;
      }

      id = R.id.adcPositiveButton;
      TextView adcPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (adcPositiveButton == null) {
        break missingId;
      }

      id = R.id.adcSubtitle;
      TextView adcSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adcSubtitle == null) {
        break missingId;
      }

      id = R.id.adcTitle;
      TextView adcTitle = ViewBindings.findChildViewById(rootView, id);
      if (adcTitle == null) {
        break missingId;
      }

      return new AlertDialogCreateBinding((ConstraintLayout) rootView, adcCancel, adcEnter,
          adcEnterTextLayout, adcEnterTextString, adcPositiveButton, adcSubtitle, adcTitle);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
