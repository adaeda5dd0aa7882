/*
 * Binds the item_painting layout: a ConstraintLayout root and the MaterialCardView inside it. The
 * inflate overloads produce the root and pass it to bind. bind fails fast with a named exception
 * if the card view is absent.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.R;

public final class ItemPaintingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView;

  private ItemPaintingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView below runs only for attachToParent true and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the only required child. If it is missing, id already holds
      // R.id.materialCardView for the error message.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_painting is not a ConstraintLayout.
      return new ItemPaintingBinding((ConstraintLayout) rootView, materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
