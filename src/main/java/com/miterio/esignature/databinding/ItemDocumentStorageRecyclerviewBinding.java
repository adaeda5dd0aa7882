/*
 * Holds typed references to the four child views of the item_document_storage_recyclerview layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, and bind can also be
 * called directly on a root that is already inflated. bind finds every view once and refuses to
 * build a binding if any of them is absent, so each public field is non-null afterwards.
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

public final class ItemDocumentStorageRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idsrArrowIcon;

  @NonNull
  public final ImageView idsrImage;

  @NonNull
  public final TextView idsrTextSubtitle;

  @NonNull
  public final TextView idsrTextTitle;

  private ItemDocumentStorageRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idsrArrowIcon, @NonNull ImageView idsrImage,
      @NonNull TextView idsrTextSubtitle, @NonNull TextView idsrTextTitle) {
    this.rootView = rootView;
    this.idsrArrowIcon = idsrArrowIcon;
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
  public static ItemDocumentStorageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentStorageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, and attaching is done by hand below. So parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_document_storage_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentStorageRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a break, id still names the view that was
    // missing. Views are checked in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.idsrArrowIcon;
      ImageView idsrArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (idsrArrowIcon == null) {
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

      // The root must really be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new ItemDocumentStorageRecyclerviewBinding((ConstraintLayout) rootView, idsrArrowIcon,
          idsrImage, idsrTextSubtitle, idsrTextTitle);
    }
    // For example, if idsrImage is absent, id is R.id.idsrImage and the message ends with a name
    // of the form package:id/idsrImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
