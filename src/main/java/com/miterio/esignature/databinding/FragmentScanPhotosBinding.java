/*
 * Binds the fragment_scan_photos layout: a ConstraintLayout root with an image view, a progress
 * bar and a text view as required children. The inflate overloads build the tree and delegate to
 * bind. bind checks the three ids in order and, if one is absent, throws and names the first
 * missing id before any instance is created, so a successful bind yields only non-null fields.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentScanPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fppImageView;

  @NonNull
  public final ProgressBar fppProgressBar;

  @NonNull
  public final TextView fppWaitingForOpeningPrintPage;

  private FragmentScanPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fppImageView, @NonNull ProgressBar fppProgressBar,
      @NonNull TextView fppWaitingForOpeningPrintPage) {
    this.rootView = rootView;
    this.fppImageView = fppImageView;
    this.fppProgressBar = fppProgressBar;
    this.fppWaitingForOpeningPrintPage = fppWaitingForOpeningPrintPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root that bind expects. Attaching
    // is done separately by calling addView on parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scan_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanPhotosBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fppImageView;
      ImageView fppImageView = ViewBindings.findChildViewById(rootView, id);
      if (fppImageView == null) {
        break missingId;
      }

      id = R.id.fppProgressBar;
      ProgressBar fppProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fppProgressBar == null) {
        break missingId;
      }

      id = R.id.fppWaitingForOpeningPrintPage;
      TextView fppWaitingForOpeningPrintPage = ViewBindings.findChildViewById(rootView, id);
      if (fppWaitingForOpeningPrintPage == null) {
        break missingId;
      }

      // Only reachable after all three lookups return views; the cast requires the layout's root
      // to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentScanPhotosBinding((ConstraintLayout) rootView, fppImageView,
          fppProgressBar, fppWaitingForOpeningPrintPage);
    }
    // With fppImageView found and fppProgressBar missing, id is R.id.fppProgressBar when control
    // leaves the block, so that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
