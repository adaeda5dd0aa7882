/*
 * Binds the item_text_style_auto_signature_element layout, a MaterialCardView root around one
 * TextView, itsasText. Instances come from inflate, which inflates the layout against an optional
 * parent and hands the root to bind. They can also come from bind called on an existing view. bind
 * looks up itsasText by id and throws a NullPointerException with the resource name when it is not
 * there.
 */
package com.miterio.esignature.features.autosignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.features.autosignature.R;

public final class ItemTextStyleAutoSignatureElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itsasText;

  /**
   * Refers to the root itself, so this field and getRoot return the same card.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStyleAutoSignatureElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies parent's layout params and returns
    // the card itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_text_style_auto_signature_element, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStyleAutoSignatureElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.itsasText;
      TextView itsasText = ViewBindings.findChildViewById(rootView, id);
      if (itsasText == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of any other type fails here with
      // ClassCastException.
      MaterialCardView itsasTextStyleItem = (MaterialCardView) rootView;

      return new ItemTextStyleAutoSignatureElementBinding((MaterialCardView) rootView, itsasText,
          itsasTextStyleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
