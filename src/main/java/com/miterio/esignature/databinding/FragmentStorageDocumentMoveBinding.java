/*
 * Binds the fragment_storage_document_move layout, whose CoordinatorLayout root contains two
 * divider views, a title and an empty-folder TextView, add and back ImageViews, a MaterialButton
 * and a RecyclerView. Callers get an instance from either inflate overload or by binding an
 * already inflated root, and all three paths end in bind. bind resolves the eight required views
 * one by one. It either returns a binding with every field set or throws, so a caller never sees a
 * partly filled instance.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.esignature.R;

public final class FragmentStorageDocumentMoveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View ffmmDividerTitle;

  @NonNull
  public final View ffmmDividerToolbar;

  @NonNull
  public final TextView ffmmEmptyFolderText;

  @NonNull
  public final ImageView ffmmImageViewAdd;

  @NonNull
  public final ImageView ffmmImageViewBack;

  @NonNull
  public final MaterialButton ffmmMoveButton;

  @NonNull
  public final RecyclerView ffmmRecyclerView;

  @NonNull
  public final TextView ffmmTextViewTitle;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private FragmentStorageDocumentMoveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View ffmmDividerTitle, @NonNull View ffmmDividerToolbar,
      @NonNull TextView ffmmEmptyFolderText, @NonNull ImageView ffmmImageViewAdd,
      @NonNull ImageView ffmmImageViewBack, @NonNull MaterialButton ffmmMoveButton,
      @NonNull RecyclerView ffmmRecyclerView, @NonNull TextView ffmmTextViewTitle) {
    this.rootView = rootView;
    this.ffmmDividerTitle = ffmmDividerTitle;
    this.ffmmDividerToolbar = ffmmDividerToolbar;
    this.ffmmEmptyFolderText = ffmmEmptyFolderText;
    this.ffmmImageViewAdd = ffmmImageViewAdd;
    this.ffmmImageViewBack = ffmmImageViewBack;
    this.ffmmMoveButton = ffmmMoveButton;
    this.ffmmRecyclerView = ffmmRecyclerView;
    this.ffmmTextViewTitle = ffmmTextViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageDocumentMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageDocumentMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_document_move, parent, false);
    // Adding happens after inflation so the root is attached once, and only when asked; the parent
    // may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageDocumentMoveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the view that was not
    // found; a layout missing only ffmmMoveButton passes five checks and fails on the sixth.
    missingId: {
      id = R.id.ffmmDividerTitle;
      View ffmmDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffmmDividerTitle == null) {
        break missingId;
      }

      id = R.id.ffmmDividerToolbar;
      View ffmmDividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffmmDividerToolbar == null) {
        break missingId;
      }

      id = R.id.ffmmEmptyFolderText;
      TextView ffmmEmptyFolderText = ViewBindings.findChildViewById(rootView, id);
      if (ffmmEmptyFolderText == null) {
        break missingId;
      }

      id = R.id.ffmmImageViewAdd;
      ImageView ffmmImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (ffmmImageViewAdd == null) {
        break missingId;
      }

      id = R.id.ffmmImageViewBack;
      ImageView ffmmImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ffmmImageViewBack == null) {
        break missingId;
      }

      id = R.id.ffmmMoveButton;
      MaterialButton ffmmMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (ffmmMoveButton == null) {
        break missingId;
      }

      id = R.id.ffmmRecyclerView;
      RecyclerView ffmmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ffmmRecyclerView == null) {
        break missingId;
      }

      id = R.id.ffmmTextViewTitle;
      TextView ffmmTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffmmTextViewTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout assumes the root type; any other root throws
      // ClassCastException.
      return new FragmentStorageDocumentMoveBinding((CoordinatorLayout) rootView,
          ffmmDividerTitle, ffmmDividerToolbar, ffmmEmptyFolderText, ffmmImageViewAdd,
          ffmmImageViewBack, ffmmMoveButton, ffmmRecyclerView, ffmmTextViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
