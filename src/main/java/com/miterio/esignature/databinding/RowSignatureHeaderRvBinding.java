/*
 * Binds the row_signature_header_rv layout, a ConstraintLayout root holding one title TextView.
 * Both inflate overloads end in bind, which finds the title once and throws with the missing id's
 * name if it is absent.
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

public final class RowSignatureHeaderRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rshrTitle;

  private RowSignatureHeaderRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rshrTitle) {
    this.rootView = rootView;
    this.rshrTitle = rshrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSignatureHeaderRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the header row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSignatureHeaderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The later addView needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_signature_header_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSignatureHeaderRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is the only required child, so any failure names R.id.rshrTitle.
      id = R.id.rshrTitle;
      TextView rshrTitle = ViewBindings.findChildViewById(rootView, id);
      if (rshrTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RowSignatureHeaderRvBinding((ConstraintLayout) rootView, rshrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
