/*
 * Wraps one inflated row_signature_two_columns_rv view tree and exposes its icon image and title
 * text as typed fields. inflate creates the views under an optional parent and hands the root to
 * bind. bind looks up both children by ID and only then calls the private constructor, so both
 * fields are non-null in any instance.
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

public final class RowSignatureTwoColumnsRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rstcrRecyclerIcon;

  @NonNull
  public final TextView rstcrRecyclerTitle;

  private RowSignatureTwoColumnsRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rstcrRecyclerIcon, @NonNull TextView rstcrRecyclerTitle) {
    this.rootView = rootView;
    this.rstcrRecyclerIcon = rstcrRecyclerIcon;
    this.rstcrRecyclerTitle = rstcrRecyclerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSignatureTwoColumnsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSignatureTwoColumnsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_signature_two_columns_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSignatureTwoColumnsRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked before the title, so when both are missing the message names the
      // icon's ID.
      id = R.id.rstcrRecyclerIcon;
      ImageView rstcrRecyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (rstcrRecyclerIcon == null) {
        break missingId;
      }

      id = R.id.rstcrRecyclerTitle;
      TextView rstcrRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rstcrRecyclerTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another view type throws ClassCastException
      // even after both children are found.
      return new RowSignatureTwoColumnsRvBinding((ConstraintLayout) rootView, rstcrRecyclerIcon,
          rstcrRecyclerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
