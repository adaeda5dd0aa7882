/*
 * Binds the alert_dialog_signature layout to typed fields. It uses the same field names, types and
 * IDs as AlertDialogImportDocumentsBinding, so the two layouts must both provide those IDs.
 * inflate builds the tree and hands the root to bind. bind finds four children, takes the CardView
 * root as adidDocuments, and either constructs the binding or throws naming the first absent ID.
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
public final class AlertDialogSignatureBinding implements ViewBinding {
  /**
   * Same object as adidDocuments.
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

  private AlertDialogSignatureBinding(@NonNull CardView rootView,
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
  public static AlertDialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root for the parent but returns the card
    // itself, which bind casts.
    View root = inflater.inflate(R.layout.alert_dialog_signature, parent, false);
    // A true flag requires a non-null parent, since the root is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSignatureBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID. Later lookups are skipped, so
    // only one absent ID is ever reported.
    missingId: {
      id = R.id.adidButtonImportDocuments;
      TextView adidButtonImportDocuments = ViewBindings.findChildViewById(rootView, id);
      if (adidButtonImportDocuments == null) {
        break missingId;
      }

      // Cast of the root; a non-CardView root throws ClassCastException here.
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

      return new AlertDialogSignatureBinding((CardView) rootView, adidButtonImportDocuments,
          adidDocuments, adidSubtitle, adidTitle, imageView);
    }
    // With adidTitle absent, for example, the exception message ends in id/adidTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
