/*
 * Binds the item_signature_storage_recyclerview layout: a LinearLayout root containing an image, a
 * MaterialCardView and two text views. The root is also exposed as issrItemSignature, so getRoot
 * and that field are one object. The inflate overloads end in bind, which fills all the fields in
 * one pass and throws if a required child is absent.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.R;

public final class ItemSignatureStorageRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView issrImage;

  @NonNull
  public final LinearLayout issrItemSignature;

  @NonNull
  public final MaterialCardView issrPlate;

  @NonNull
  public final TextView issrTextName;

  @NonNull
  public final TextView issrTextTimeAndDate;

  private ItemSignatureStorageRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView issrImage, @NonNull LinearLayout issrItemSignature,
      @NonNull MaterialCardView issrPlate, @NonNull TextView issrTextName,
      @NonNull TextView issrTextTimeAndDate) {
    this.rootView = rootView;
    this.issrImage = issrImage;
    this.issrItemSignature = issrItemSignature;
    this.issrPlate = issrPlate;
    this.issrTextName = issrTextName;
    this.issrTextTimeAndDate = issrTextTimeAndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatureStorageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignatureStorageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_signature_storage_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatureStorageRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order issrImage, issrPlate, issrTextName, issrTextTimeAndDate. Each sets
    // id first, so a break leaves id naming the first view that was missing.
    missingId: {
      id = R.id.issrImage;
      ImageView issrImage = ViewBindings.findChildViewById(rootView, id);
      if (issrImage == null) {
        break missingId;
      }

      // The root step cannot break the block. id keeps its last looked-up value, and the next
      // lookup overwrites it.
      LinearLayout issrItemSignature = (LinearLayout) rootView;

      id = R.id.issrPlate;
      MaterialCardView issrPlate = ViewBindings.findChildViewById(rootView, id);
      if (issrPlate == null) {
        break missingId;
      }

      id = R.id.issrTextName;
      TextView issrTextName = ViewBindings.findChildViewById(rootView, id);
      if (issrTextName == null) {
        break missingId;
      }

      id = R.id.issrTextTimeAndDate;
      TextView issrTextTimeAndDate = ViewBindings.findChildViewById(rootView, id);
      if (issrTextTimeAndDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The same cast also produced
      // issrItemSignature.
      return new ItemSignatureStorageRecyclerviewBinding((LinearLayout) rootView, issrImage,
          issrItemSignature, issrPlate, issrTextName, issrTextTimeAndDate);
    }
    // If both issrTextName and issrTextTimeAndDate are missing, the block breaks at the first, so
    // the message names issrTextName only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
