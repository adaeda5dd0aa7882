/*
 * Wraps one inflated row_signature_rv view tree and exposes its root card, two images, inner
 * layout and two text views as typed fields. Callers get an instance from inflate, which creates
 * the views and passes the root to bind, or from bind directly on an existing view. bind resolves
 * every child by ID before the private constructor runs, so every field is non-null once an
 * instance exists.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class RowSignatureRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rsrArrowIcon;

  @NonNull
  public final ConstraintLayout rsrCard;

  @NonNull
  public final ImageView rsrImage;

  @NonNull
  public final ConstraintLayout rsrRightCube;

  @NonNull
  public final TextView rsrTextSubtitle;

  @NonNull
  public final TextView rsrTextTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, and it passes the same object as both
   * rootView and rsrCard.
   */
  private RowSignatureRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rsrArrowIcon,
      @NonNull ConstraintLayout rsrCard, @NonNull ImageView rsrImage,
      @NonNull ConstraintLayout rsrRightCube, @NonNull TextView rsrTextSubtitle,
      @NonNull TextView rsrTextTitle) {
    this.rootView = rootView;
    this.rsrArrowIcon = rsrArrowIcon;
    this.rsrCard = rsrCard;
    this.rsrImage = rsrImage;
    this.rsrRightCube = rsrRightCube;
    this.rsrTextSubtitle = rsrTextSubtitle;
    this.rsrTextTitle = rsrTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSignatureRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSignatureRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_signature_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSignatureRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so if rsrImage and rsrTextTitle are both absent, the exception
    // names rsrImage.
    missingId: {
      id = R.id.rsrArrowIcon;
      ImageView rsrArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rsrArrowIcon == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so no lookup or null check applies here. A root
      // that is not a ConstraintLayout fails at this cast with a ClassCastException.
      ConstraintLayout rsrCard = (ConstraintLayout) rootView;

      id = R.id.rsrImage;
      ImageView rsrImage = ViewBindings.findChildViewById(rootView, id);
      if (rsrImage == null) {
        break missingId;
      }

      id = R.id.rsrRightCube;
      ConstraintLayout rsrRightCube = ViewBindings.findChildViewById(rootView, id);
      if (rsrRightCube == null) {
        break missingId;
      }

      id = R.id.rsrTextSubtitle;
      TextView rsrTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rsrTextSubtitle == null) {
        break missingId;
      }

      id = R.id.rsrTextTitle;
      TextView rsrTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rsrTextTitle == null) {
        break missingId;
      }

      return new RowSignatureRvBinding((ConstraintLayout) rootView, rsrArrowIcon, rsrCard, rsrImage,
          rsrRightCube, rsrTextSubtitle, rsrTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
