/*
 * Binds a list item layout whose root is a MaterialCardView containing an ImageView with id
 * icrCheckMark. inflate builds R.layout.item_color_recyclerview and hands its root to bind. bind
 * looks up the check mark and uses the root itself as icrItemColor. If the check mark is not
 * found, bind throws a NullPointerException naming that id.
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

public final class ItemColorRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icrCheckMark;

  /**
   * This refers to the same object that getRoot returns, because bind passes the cast root view
   * for both.
   */
  @NonNull
  public final MaterialCardView icrItemColor;

  private ItemColorRecyclerviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icrCheckMark, @NonNull MaterialCardView icrItemColor) {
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
  public static ItemColorRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater shape the layout parameters, and false keeps the item root
    // as the result. If attachToParent is true, parent must be non-null for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.item_color_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icrCheckMark;
      ImageView icrCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (icrCheckMark == null) {
        break missingId;
      }

      // Nothing is looked up for this field, because the root is the view with this id. The cast
      // fails with a ClassCastException if the root is not a MaterialCardView.
      MaterialCardView icrItemColor = (MaterialCardView) rootView;

      return new ItemColorRecyclerviewBinding((MaterialCardView) rootView, icrCheckMark,
          icrItemColor);
    }
    // This is reached only after the break, so the id reported is always icrCheckMark, the one
    // view this method searches for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
