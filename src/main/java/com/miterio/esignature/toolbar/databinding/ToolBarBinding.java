/*
 * Wraps an inflated toolbar layout whose root view is a Toolbar and exposes its eight ImageView
 * children as fields. Both inflate overloads build the view tree from R.layout.tool_bar and pass
 * it to bind. bind looks up each child by ID in a fixed order and constructs the binding only when
 * every child is found. If a child is missing, bind throws a NullPointerException naming the first
 * absent ID. The root Toolbar is stored twice, as rootView and as tbToolbar.
 */
package com.miterio.esignature.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.toolbar.R;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView tbCenterImage;

  @NonNull
  public final ImageView tbDelete;

  @NonNull
  public final ImageView tbEdit;

  @NonNull
  public final ImageView tbFolder;

  @NonNull
  public final ImageView tbImageSave;

  @NonNull
  public final ImageView tbLeftImage;

  @NonNull
  public final ImageView tbRightImage;

  @NonNull
  public final ImageView tbShare;

  @NonNull
  public final Toolbar tbToolbar;

  private ToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageView tbCenterImage,
      @NonNull ImageView tbDelete, @NonNull ImageView tbEdit, @NonNull ImageView tbFolder,
      @NonNull ImageView tbImageSave, @NonNull ImageView tbLeftImage,
      @NonNull ImageView tbRightImage, @NonNull ImageView tbShare, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.tbCenterImage = tbCenterImage;
    this.tbDelete = tbDelete;
    this.tbEdit = tbEdit;
    this.tbFolder = tbFolder;
    this.tbImageSave = tbImageSave;
    this.tbLeftImage = tbLeftImage;
    this.tbRightImage = tbRightImage;
    this.tbShare = tbShare;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the view detached, so it gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root stays the inflated
    // view rather than the parent; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it tells which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control only
    // reaches the error path when a child is absent.
    missingId: {
      id = R.id.tbCenterImage;
      ImageView tbCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (tbCenterImage == null) {
        break missingId;
      }

      id = R.id.tbDelete;
      ImageView tbDelete = ViewBindings.findChildViewById(rootView, id);
      if (tbDelete == null) {
        break missingId;
      }

      id = R.id.tbEdit;
      ImageView tbEdit = ViewBindings.findChildViewById(rootView, id);
      if (tbEdit == null) {
        break missingId;
      }

      id = R.id.tbFolder;
      ImageView tbFolder = ViewBindings.findChildViewById(rootView, id);
      if (tbFolder == null) {
        break missingId;
      }

      id = R.id.tbImageSave;
      ImageView tbImageSave = ViewBindings.findChildViewById(rootView, id);
      if (tbImageSave == null) {
        break missingId;
      }

      id = R.id.tbLeftImage;
      ImageView tbLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftImage == null) {
        break missingId;
      }

      id = R.id.tbRightImage;
      ImageView tbRightImage = ViewBindings.findChildViewById(rootView, id);
      if (tbRightImage == null) {
        break missingId;
      }

      id = R.id.tbShare;
      ImageView tbShare = ViewBindings.findChildViewById(rootView, id);
      if (tbShare == null) {
        break missingId;
      }

      // The root itself is the toolbar, so no lookup is needed; the cast throws ClassCastException
      // if the layout root is not a Toolbar.
      Toolbar tbToolbar = (Toolbar) rootView;

      return new ToolBarBinding((Toolbar) rootView, tbCenterImage, tbDelete, tbEdit, tbFolder,
          tbImageSave, tbLeftImage, tbRightImage, tbShare, tbToolbar);
    }
    // Turns the numeric ID into its resource name, so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
