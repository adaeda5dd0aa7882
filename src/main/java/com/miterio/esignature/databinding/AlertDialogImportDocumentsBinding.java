/*
 * Binds the alert_dialog_import_documents layout, whose root is a CardView, to typed fields.
 * inflate produces the tree and passes the root to bind. bind resolves four children by ID plus
 * the root, then either returns a binding or throws a NullPointerException naming the first absent
 * ID.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

@SuppressWarnings("all")
public final class AlertDialogImportDocumentsBinding implements ViewBinding {
  /**
   * Same object as adidDocuments; the root is cast, not searched for.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adidButtonImportDocuments;

  @NonNull
  public final CardView adidDocuments;

  @NonNull
  public final TextView adidSubtitle;

  @NonNull
  public final TextView adidTitle;

  @NonNull
  public final ImageView imageView;

  private AlertDialogImportDocumentsBinding(@NonNull CardView rootView,
      @NonNull TextView adidButtonImportDocuments, @NonNull CardView adidDocuments,
      @NonNull TextView adidSubtitle, @NonNull TextView adidTitle, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.adidButtonImportDocuments = adidButtonImportDocuments;
    this.adidDocuments = adidDocuments;
    this.adidSubtitle = adidSubtitle;
    this.adidTitle = adidTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogImportDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogImportDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here, so bind receives the card, not the
    // parent.
    View root = inflater.inflate(R.layout.alert_dialog_import_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogImportDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, subtitle, title, imageView; the first null one ends the block with its
    // ID still in id.
    missingId: {
      id = R.id.adidButtonImportDocuments;
      TextView adidButtonImportDocuments = ViewBindings.findChildViewById(rootView, id);
      if (adidButtonImportDocuments == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast rather than the
      // NullPointerException below.
      CardView adidDocuments = (CardView) rootView;

      id = R.id.adidSubtitle;
      TextView adidSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adidSubtitle == null) {
        break missingId;
      }

      id = R.id.adidTitle;
      TextView adidTitle = ViewBindings.findChildViewById(rootView, id);
      if (adidTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new AlertDialogImportDocumentsBinding((CardView) rootView, adidButtonImportDocuments,
          adidDocuments, adidSubtitle, adidTitle, imageView);
    }
    // For an absent imageView, for example, the message ends in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
