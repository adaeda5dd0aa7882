/*
 * Binds the item_document_storage_selector_recyclerview layout: a ConstraintLayout root with a
 * CheckBox, an image and two text views. The inflate overloads build the view tree and hand it to
 * bind. bind looks up each child once and only returns when all four exist, so callers can use the
 * fields without null checks.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class ItemDocumentStorageSelectorRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox idsrCheckbox;

  @NonNull
  public final ImageView idsrImage;

  @NonNull
  public final TextView idsrTextSubtitle;

  @NonNull
  public final TextView idsrTextTitle;

  private ItemDocumentStorageSelectorRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox idsrCheckbox, @NonNull ImageView idsrImage,
      @NonNull TextView idsrTextSubtitle, @NonNull TextView idsrTextTitle) {
    this.rootView = rootView;
    this.idsrCheckbox = idsrCheckbox;
    this.idsrImage = idsrImage;
    this.idsrTextSubtitle = idsrTextSubtitle;
    this.idsrTextTitle = idsrTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentStorageSelectorRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentStorageSelectorRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when asked. A true attachToParent
    // therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_document_storage_selector_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentStorageSelectorRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is idsrCheckbox, idsrImage, idsrTextSubtitle, idsrTextTitle. id is updated
    // before each search, so when the block breaks it holds the id of the first view that could
    // not be found.
    missingId: {
      id = R.id.idsrCheckbox;
      CheckBox idsrCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idsrCheckbox == null) {
        break missingId;
      }

      id = R.id.idsrImage;
      ImageView idsrImage = ViewBindings.findChildViewById(rootView, id);
      if (idsrImage == null) {
        break missingId;
      }

      id = R.id.idsrTextSubtitle;
      TextView idsrTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (idsrTextSubtitle == null) {
        break missingId;
      }

      id = R.id.idsrTextTitle;
      TextView idsrTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (idsrTextTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDocumentStorageSelectorRecyclerviewBinding((ConstraintLayout) rootView,
          idsrCheckbox, idsrImage, idsrTextSubtitle, idsrTextTitle);
    }
    // If the checkbox is missing, for instance, getResourceName turns R.id.idsrCheckbox into a
    // name like package:id/idsrCheckbox for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
