/*
 * Binds the alert_dialog_save layout to typed fields for its root and seventeen descendants. The
 * descendants include three parallel families: ItemSave containers with Image, Button and Text
 * views, each in Background, PDF and Transparent variants. inflate builds the tree and hands the
 * root to bind. bind casts the root first, then finds each child by ID in a fixed order and stops
 * at the first absent one, throwing a NullPointerException with that ID's resource name. The
 * private constructor is reached only from bind, so the eighteen public fields are final and all
 * point into the tree returned by getRoot.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.R;

@SuppressWarnings("all")
public final class AlertDialogSaveBinding implements ViewBinding {
  /**
   * Same object as adsAlertDialogSave; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the root itself, so no ID lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout adsAlertDialogSave;

  /**
   * Each Background, PDF and Transparent suffix appears in four fields, all resolved
   * independently. Removing any one of these twelve IDs from the layout makes bind throw.
   */
  @NonNull
  public final ImageView adsButtonItemSaveBackground;

  @NonNull
  public final ImageView adsButtonItemSavePDF;

  @NonNull
  public final ImageView adsButtonItemSaveTransparent;

  @NonNull
  public final TextView adsCancel;

  @NonNull
  public final TextView adsHeaderText;

  @NonNull
  public final ImageView adsImageItemSaveBackground;

  @NonNull
  public final ImageView adsImageItemSavePDF;

  @NonNull
  public final ImageView adsImageItemSaveTransparent;

  @NonNull
  public final ImageView adsImageView;

  /**
   * These containers are ConstraintLayouts found by ID beneath the root. They are distinct from
   * the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout adsItemSaveBackground;

  @NonNull
  public final ConstraintLayout adsItemSavePDF;

  @NonNull
  public final ConstraintLayout adsItemSaveTransparent;

  /**
   * The only Material component here; bind requires the adsPlate ID to resolve to a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView adsPlate;

  @NonNull
  public final TextView adsTextItemSaveBackground;

  @NonNull
  public final TextView adsTextItemSavePDF;

  @NonNull
  public final TextView adsTextItemSaveTransparent;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order must match the call at the end of bind. Several neighbours share a type, so a
   * swap there would compile yet bind the wrong views.
   */
  private AlertDialogSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsAlertDialogSave,
      @NonNull ImageView adsButtonItemSaveBackground, @NonNull ImageView adsButtonItemSavePDF,
      @NonNull ImageView adsButtonItemSaveTransparent, @NonNull TextView adsCancel,
      @NonNull TextView adsHeaderText, @NonNull ImageView adsImageItemSaveBackground,
      @NonNull ImageView adsImageItemSavePDF, @NonNull ImageView adsImageItemSaveTransparent,
      @NonNull ImageView adsImageView, @NonNull ConstraintLayout adsItemSaveBackground,
      @NonNull ConstraintLayout adsItemSavePDF, @NonNull ConstraintLayout adsItemSaveTransparent,
      @NonNull MaterialCardView adsPlate, @NonNull TextView adsTextItemSaveBackground,
      @NonNull TextView adsTextItemSavePDF, @NonNull TextView adsTextItemSaveTransparent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adsAlertDialogSave = adsAlertDialogSave;
    this.adsButtonItemSaveBackground = adsButtonItemSaveBackground;
    this.adsButtonItemSavePDF = adsButtonItemSavePDF;
    this.adsButtonItemSaveTransparent = adsButtonItemSaveTransparent;
    this.adsCancel = adsCancel;
    this.adsHeaderText = adsHeaderText;
    this.adsImageItemSaveBackground = adsImageItemSaveBackground;
    this.adsImageItemSavePDF = adsImageItemSavePDF;
    this.adsImageItemSaveTransparent = adsImageItemSaveTransparent;
    this.adsImageView = adsImageView;
    this.adsItemSaveBackground = adsItemSaveBackground;
    this.adsItemSavePDF = adsItemSavePDF;
    this.adsItemSaveTransparent = adsItemSaveTransparent;
    this.adsPlate = adsPlate;
    this.adsTextItemSaveBackground = adsTextItemSaveBackground;
    this.adsTextItemSavePDF = adsTextItemSavePDF;
    this.adsTextItemSaveTransparent = adsTextItemSaveTransparent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater. Otherwise it would return the parent, and bind's
    // cast of the root would then act on the wrong view.
    View root = inflater.inflate(R.layout.alert_dialog_save, parent, false);
    // Manual attaching; a true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSaveBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a break leaves this block it names the failing
    // view.
    missingId: {
      // The cast comes before any lookup. A root of another type therefore throws
      // ClassCastException before any ID is checked.
      ConstraintLayout adsAlertDialogSave = (ConstraintLayout) rootView;

      // findChildViewById searches beneath the root, which is why the root's own field is taken by
      // cast instead.
      id = R.id.adsButtonItemSaveBackground;
      ImageView adsButtonItemSaveBackground = ViewBindings.findChildViewById(rootView, id);
      if (adsButtonItemSaveBackground == null) {
        break missingId;
      }

      id = R.id.adsButtonItemSavePDF;
      ImageView adsButtonItemSavePDF = ViewBindings.findChildViewById(rootView, id);
      if (adsButtonItemSavePDF == null) {
        break missingId;
      }

      id = R.id.adsButtonItemSaveTransparent;
      ImageView adsButtonItemSaveTransparent = ViewBindings.findChildViewById(rootView, id);
      if (adsButtonItemSaveTransparent == null) {
        break missingId;
      }

      id = R.id.adsCancel;
      TextView adsCancel = ViewBindings.findChildViewById(rootView, id);
      if (adsCancel == null) {
        break missingId;
      }

      id = R.id.adsHeaderText;
      TextView adsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (adsHeaderText == null) {
        break missingId;
      }

      id = R.id.adsImageItemSaveBackground;
      ImageView adsImageItemSaveBackground = ViewBindings.findChildViewById(rootView, id);
      if (adsImageItemSaveBackground == null) {
        break missingId;
      }

      id = R.id.adsImageItemSavePDF;
      ImageView adsImageItemSavePDF = ViewBindings.findChildViewById(rootView, id);
      if (adsImageItemSavePDF == null) {
        break missingId;
      }

      id = R.id.adsImageItemSaveTransparent;
      ImageView adsImageItemSaveTransparent = ViewBindings.findChildViewById(rootView, id);
      if (adsImageItemSaveTransparent == null) {
        break missingId;
      }

      id = R.id.adsImageView;
      ImageView adsImageView = ViewBindings.findChildViewById(rootView, id);
      if (adsImageView == null) {
        break missingId;
      }

      id = R.id.adsItemSaveBackground;
      ConstraintLayout adsItemSaveBackground = ViewBindings.findChildViewById(rootView, id);
      if (adsItemSaveBackground == null) {
        break missingId;
      }

      id = R.id.adsItemSavePDF;
      ConstraintLayout adsItemSavePDF = ViewBindings.findChildViewById(rootView, id);
      if (adsItemSavePDF == null) {
        break missingId;
      }

      id = R.id.adsItemSaveTransparent;
      ConstraintLayout adsItemSaveTransparent = ViewBindings.findChildViewById(rootView, id);
      if (adsItemSaveTransparent == null) {
        break missingId;
      }

      // With adsPlate absent, the thirteen earlier lookups succeed, the break fires here, and the
      // message reports the adsPlate ID.
      id = R.id.adsPlate;
      MaterialCardView adsPlate = ViewBindings.findChildViewById(rootView, id);
      if (adsPlate == null) {
        break missingId;
      }

      id = R.id.adsTextItemSaveBackground;
      TextView adsTextItemSaveBackground = ViewBindings.findChildViewById(rootView, id);
      if (adsTextItemSaveBackground == null) {
        break missingId;
      }

      id = R.id.adsTextItemSavePDF;
      TextView adsTextItemSavePDF = ViewBindings.findChildViewById(rootView, id);
      if (adsTextItemSavePDF == null) {
        break missingId;
      }

      id = R.id.adsTextItemSaveTransparent;
      TextView adsTextItemSaveTransparent = ViewBindings.findChildViewById(rootView, id);
      if (adsTextItemSaveTransparent == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seventeen IDs resolved.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as adsAlertDialogSave.
      return new AlertDialogSaveBinding((ConstraintLayout) rootView, adsAlertDialogSave,
          adsButtonItemSaveBackground, adsButtonItemSavePDF, adsButtonItemSaveTransparent,
          adsCancel, adsHeaderText, adsImageItemSaveBackground, adsImageItemSavePDF,
          adsImageItemSaveTransparent, adsImageView, adsItemSaveBackground, adsItemSavePDF,
          adsItemSaveTransparent, adsPlate, adsTextItemSaveBackground, adsTextItemSavePDF,
          adsTextItemSaveTransparent, textView);
    }
    // Reached only by a break, so id never holds a stale value from a successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
