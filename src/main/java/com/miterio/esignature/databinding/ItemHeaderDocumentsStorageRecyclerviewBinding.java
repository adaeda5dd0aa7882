/*
 * Binds the item_header_documents_storage_recyclerview layout, a ConstraintLayout root holding one
 * header TextView. The root is exposed twice, through getRoot and as ihdsrItemHeader. bind needs
 * only one lookup, for the text view, and throws if it is missing.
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

import com.miterio.esignature.R;

public final class ItemHeaderDocumentsStorageRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ihdsrItemHeader;

  @NonNull
  public final TextView ihdsrTextHeader;

  private ItemHeaderDocumentsStorageRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ihdsrItemHeader, @NonNull TextView ihdsrTextHeader) {
    this.rootView = rootView;
    this.ihdsrItemHeader = ihdsrItemHeader;
    this.ihdsrTextHeader = ihdsrTextHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDocumentsStorageRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDocumentsStorageRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only after inflation. A null parent with attachToParent
    // true therefore fails there.
    View root = inflater.inflate(R.layout.item_header_documents_storage_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDocumentsStorageRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header container is the root itself, so it needs no search and cannot be missing. For
      // that reason id is not assigned for it.
      ConstraintLayout ihdsrItemHeader = (ConstraintLayout) rootView;

      id = R.id.ihdsrTextHeader;
      TextView ihdsrTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (ihdsrTextHeader == null) {
        break missingId;
      }

      // rootView and ihdsrItemHeader end up as the same object, cast once per use to
      // ConstraintLayout.
      return new ItemHeaderDocumentsStorageRecyclerviewBinding((ConstraintLayout) rootView,
          ihdsrItemHeader, ihdsrTextHeader);
    }
    // Only the text view lookup can break the block, so id here is always R.id.ihdsrTextHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
