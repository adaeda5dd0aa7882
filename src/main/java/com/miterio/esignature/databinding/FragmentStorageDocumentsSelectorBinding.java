/*
 * Binds the fragment_storage_documents_selector layout: a ConstraintLayout root with a
 * RecyclerView, a ProgressBar, a not-ready TextView and nested ConstraintLayouts for an edit menu,
 * plus delete, move and send icon and title pairs. Construction goes through bind, reached
 * directly or from inflate. bind requires all twelve child views and so guarantees every public
 * field is non-null. The fields are final and public, so callers read them directly, and the
 * binding holds no other state.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentStorageDocumentsSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fsdsEditDocumentsItem;

  @NonNull
  public final RecyclerView fsdsEditItemsRV;

  @NonNull
  public final ConstraintLayout fsdsMenuEdit;

  @NonNull
  public final ConstraintLayout fsdsMenuEditContainer;

  @NonNull
  public final TextView fsdsNotReadyYet;

  @NonNull
  public final ProgressBar fsdsProgressBar;

  /**
   * The med-prefixed fields come in icon and title pairs, one pair each for delete, move and send;
   * all six are looked up from the same root as the fsds views.
   */
  @NonNull
  public final ImageView medDeleteIcon;

  @NonNull
  public final TextView medDeleteTitle;

  @NonNull
  public final ImageView medMoveIcon;

  @NonNull
  public final TextView medMoveTitle;

  @NonNull
  public final ImageView medSendIcon;

  @NonNull
  public final TextView medSendTitle;

  /**
   * Takes the root and the twelve resolved views in the order bind finds them; it does no checks
   * of its own.
   */
  private FragmentStorageDocumentsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fsdsEditDocumentsItem, @NonNull RecyclerView fsdsEditItemsRV,
      @NonNull ConstraintLayout fsdsMenuEdit, @NonNull ConstraintLayout fsdsMenuEditContainer,
      @NonNull TextView fsdsNotReadyYet, @NonNull ProgressBar fsdsProgressBar,
      @NonNull ImageView medDeleteIcon, @NonNull TextView medDeleteTitle,
      @NonNull ImageView medMoveIcon, @NonNull TextView medMoveTitle,
      @NonNull ImageView medSendIcon, @NonNull TextView medSendTitle) {
    this.rootView = rootView;
    this.fsdsEditDocumentsItem = fsdsEditDocumentsItem;
    this.fsdsEditItemsRV = fsdsEditItemsRV;
    this.fsdsMenuEdit = fsdsMenuEdit;
    this.fsdsMenuEditContainer = fsdsMenuEditContainer;
    this.fsdsNotReadyYet = fsdsNotReadyYet;
    this.fsdsProgressBar = fsdsProgressBar;
    this.medDeleteIcon = medDeleteIcon;
    this.medDeleteTitle = medDeleteTitle;
    this.medMoveIcon = medMoveIcon;
    this.medMoveTitle = medMoveTitle;
    this.medSendIcon = medSendIcon;
    this.medSendTitle = medSendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageDocumentsSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageDocumentsSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, so attaching is controlled solely by
    // attachToParent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_storage_documents_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageDocumentsSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes any miss jump straight to the error path below; id always holds the
    // last id tried, so a layout missing fsdsProgressBar yields a message naming that id after
    // five successful lookups.
    missingId: {
      id = R.id.fsdsEditDocumentsItem;
      ConstraintLayout fsdsEditDocumentsItem = ViewBindings.findChildViewById(rootView, id);
      if (fsdsEditDocumentsItem == null) {
        break missingId;
      }

      id = R.id.fsdsEditItemsRV;
      RecyclerView fsdsEditItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (fsdsEditItemsRV == null) {
        break missingId;
      }

      id = R.id.fsdsMenuEdit;
      ConstraintLayout fsdsMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (fsdsMenuEdit == null) {
        break missingId;
      }

      id = R.id.fsdsMenuEditContainer;
      ConstraintLayout fsdsMenuEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsdsMenuEditContainer == null) {
        break missingId;
      }

      id = R.id.fsdsNotReadyYet;
      TextView fsdsNotReadyYet = ViewBindings.findChildViewById(rootView, id);
      if (fsdsNotReadyYet == null) {
        break missingId;
      }

      id = R.id.fsdsProgressBar;
      ProgressBar fsdsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fsdsProgressBar == null) {
        break missingId;
      }

      // Reaching this lookup means all six fsds views were found; a miss from here on reports a
      // med id instead.
      id = R.id.medDeleteIcon;
      ImageView medDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (medDeleteIcon == null) {
        break missingId;
      }

      id = R.id.medDeleteTitle;
      TextView medDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (medDeleteTitle == null) {
        break missingId;
      }

      id = R.id.medMoveIcon;
      ImageView medMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (medMoveIcon == null) {
        break missingId;
      }

      id = R.id.medMoveTitle;
      TextView medMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (medMoveTitle == null) {
        break missingId;
      }

      id = R.id.medSendIcon;
      ImageView medSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (medSendIcon == null) {
        break missingId;
      }

      id = R.id.medSendTitle;
      TextView medSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (medSendTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new FragmentStorageDocumentsSelectorBinding((ConstraintLayout) rootView,
          fsdsEditDocumentsItem, fsdsEditItemsRV, fsdsMenuEdit, fsdsMenuEditContainer,
          fsdsNotReadyYet, fsdsProgressBar, medDeleteIcon, medDeleteTitle, medMoveIcon,
          medMoveTitle, medSendIcon, medSendTitle);
    }
    // Only the first missing view is reported, even if several are absent, because the block exits
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
