/*
 * Binds the item_select_color layout, a MaterialCardView root holding an icrCheckMark ImageView.
 * inflate builds the layout and passes its root to bind. bind looks up the check mark by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.miterio.esignature.features.autosignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.features.autosignature.R;

public final class ItemSelectColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icrCheckMark;

  /**
   * The same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView icrItemColor;

  private ItemSelectColorBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icrCheckMark,
      @NonNull MaterialCardView icrItemColor) {
    this.rootView = rootView;
    this.icrCheckMark = icrCheckMark;
    this.icrItemColor = icrItemColor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent's layout params apply and the card
    // itself is returned for bind.
    View root = inflater.inflate(R.layout.item_select_color, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icrCheckMark;
      ImageView icrCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (icrCheckMark == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, once the check-mark
      // lookup has passed.
      MaterialCardView icrItemColor = (MaterialCardView) rootView;

      return new ItemSelectColorBinding((MaterialCardView) rootView, icrCheckMark, icrItemColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
