/*
 * Binds the item_section_element layout, a ConstraintLayout root with one required title TextView.
 * inflate builds the tree, optionally attaches it, and passes it to bind, which returns the
 * binding or throws naming the missing id.
 */
package com.miterio.esignature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.core.R;

public final class ItemSectionElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iseTitle;

  private ItemSectionElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iseTitle) {
    this.rootView = rootView;
    this.iseTitle = iseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionElementBinding bind(@NonNull View rootView) {
    // With a single child, an if replaces the labelled block; a failed lookup throws with the full
    // package:type/entry name of iseTitle.
    int id = R.id.iseTitle;
    TextView iseTitle = ViewBindings.findChildViewById(rootView, id);
    if (iseTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ItemSectionElementBinding((ConstraintLayout) rootView, iseTitle);
  }
}
