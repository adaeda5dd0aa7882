/*
 * Wraps the fragment_document layout so callers reach its root and three child views through typed
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and hands the
 * new root to bind, which looks up each required child by id and builds the object through the
 * private constructor. bind can also be called directly on a view inflated elsewhere. Because bind
 * throws before construction when any child is absent, every field of a returned instance is
 * non-null.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.R;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fdAddSign;

  @NonNull
  public final MaterialCardView fdImageCardView;

  @NonNull
  public final ImageView fdImageView;

  private FragmentDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fdAddSign, @NonNull MaterialCardView fdImageCardView,
      @NonNull ImageView fdImageView) {
    this.rootView = rootView;
    this.fdAddSign = fdAddSign;
    this.fdImageCardView = fdImageCardView;
    this.fdImageView = fdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs, while passing the parent still lets it supply layout parameters for that
    // root. With attachToParent true the parent must not be null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fdAddSign;
      MaterialButton fdAddSign = ViewBindings.findChildViewById(rootView, id);
      if (fdAddSign == null) {
        break missingId;
      }

      id = R.id.fdImageCardView;
      MaterialCardView fdImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (fdImageCardView == null) {
        break missingId;
      }

      id = R.id.fdImageView;
      ImageView fdImageView = ViewBindings.findChildViewById(rootView, id);
      if (fdImageView == null) {
        break missingId;
      }

      return new FragmentDocumentBinding((ConstraintLayout) rootView, fdAddSign, fdImageCardView,
          fdImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
