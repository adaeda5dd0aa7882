/*
 * Binds a list item layout whose root is a MaterialCardView containing an ImageView with id
 * ibsdrBrushImage. inflate builds R.layout.item_brush_style_draw_recyclerview and passes the root
 * to bind. bind finds the image under the root and uses the root itself for ibsdrItemSelectStyle.
 * If the image is missing, bind throws a NullPointerException naming its id.
 */
package com.miterio.esignature.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.draw.R;

public final class ItemBrushStyleDrawRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ibsdrBrushImage;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView ibsdrItemSelectStyle;

  private ItemBrushStyleDrawRecyclerviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ibsdrBrushImage, @NonNull MaterialCardView ibsdrItemSelectStyle) {
    this.rootView = rootView;
    this.ibsdrBrushImage = ibsdrBrushImage;
    this.ibsdrItemSelectStyle = ibsdrItemSelectStyle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrushStyleDrawRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrushStyleDrawRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater fit the layout parameters to that container, while false
    // keeps the item root as the return value. Attaching is then done by hand, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_brush_style_draw_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrushStyleDrawRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ibsdrBrushImage;
      ImageView ibsdrBrushImage = ViewBindings.findChildViewById(rootView, id);
      if (ibsdrBrushImage == null) {
        break missingId;
      }

      // No lookup is made for this field, since the root view itself carries the id. A root that
      // is not a MaterialCardView throws a ClassCastException here.
      MaterialCardView ibsdrItemSelectStyle = (MaterialCardView) rootView;

      return new ItemBrushStyleDrawRecyclerviewBinding((MaterialCardView) rootView, ibsdrBrushImage,
          ibsdrItemSelectStyle);
    }
    // This is reached only through the break above, so id is ibsdrBrushImage, the only view that
    // is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
