/*
 * Binds the item_text_style_auto_signature_element layout, where a MaterialCardView is the root
 * and holds one TextView. The root is also exposed as itsasTextStyleItem, so both refer to the
 * same card. bind finds the text view, reuses the root for the card field, and throws with the
 * missing id's name if the text view is absent.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.R;

public final class ItemTextStyleAutoSignatureElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itsasText;

  @NonNull
  public final MaterialCardView itsasTextStyleItem;

  private ItemTextStyleAutoSignatureElementBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView itsasText, @NonNull MaterialCardView itsasTextStyleItem) {
    this.rootView = rootView;
    this.itsasText = itsasText;
    this.itsasTextStyleItem = itsasTextStyleItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStyleAutoSignatureElementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStyleAutoSignatureElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent relies on addView and so requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_text_style_auto_signature_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStyleAutoSignatureElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so it is the only view that can be reported missing.
      id = R.id.itsasText;
      TextView itsasText = ViewBindings.findChildViewById(rootView, id);
      if (itsasText == null) {
        break missingId;
      }

      // No search is needed for the root, and its cast throws ClassCastException if the layout
      // root is not a MaterialCardView.
      MaterialCardView itsasTextStyleItem = (MaterialCardView) rootView;

      return new ItemTextStyleAutoSignatureElementBinding((MaterialCardView) rootView, itsasText,
          itsasTextStyleItem);
    }
    // Reached only when itsasText is missing, so the name comes from R.id.itsasText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
