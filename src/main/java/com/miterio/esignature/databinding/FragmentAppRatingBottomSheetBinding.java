/*
 * Binds the rating bottom sheet layout to typed view references. The inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up nine descendant views
 * by id and hands them, with the root, to the private constructor. If any view is absent, bind
 * throws a NullPointerException naming the first id it could not find, so a returned binding never
 * has a null field. Every reference is final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentAppRatingBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower CoordinatorLayout
   * type instead of a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public view fields are final and filled only by bind after its null checks, so callers can
   * read them directly.
   */
  @NonNull
  public final CardView farbsAppRatingBottomButton;

  @NonNull
  public final CardView farbsAppRatingNegativeButton;

  @NonNull
  public final CardView farbsAppRatingPositiveButton;

  @NonNull
  public final TextView farbsAppRatingSubtitle;

  @NonNull
  public final TextView farbsAppRatingTitle;

  @NonNull
  public final ConstraintLayout farbsButtonsContainer;

  @NonNull
  public final TextView farbsNegativeButtonTextView;

  @NonNull
  public final TextView farbsPositiveButtonTextView;

  @NonNull
  public final TextView farbsTitleBottomButton;

  /**
   * Private, so every instance is built by bind with arguments it has already checked for null.
   */
  private FragmentAppRatingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView farbsAppRatingBottomButton,
      @NonNull CardView farbsAppRatingNegativeButton, @NonNull CardView farbsAppRatingPositiveButton,
      @NonNull TextView farbsAppRatingSubtitle, @NonNull TextView farbsAppRatingTitle,
      @NonNull ConstraintLayout farbsButtonsContainer,
      @NonNull TextView farbsNegativeButtonTextView,
      @NonNull TextView farbsPositiveButtonTextView, @NonNull TextView farbsTitleBottomButton) {
    this.rootView = rootView;
    this.farbsAppRatingBottomButton = farbsAppRatingBottomButton;
    this.farbsAppRatingNegativeButton = farbsAppRatingNegativeButton;
    this.farbsAppRatingPositiveButton = farbsAppRatingPositiveButton;
    this.farbsAppRatingSubtitle = farbsAppRatingSubtitle;
    this.farbsAppRatingTitle = farbsAppRatingTitle;
    this.farbsButtonsContainer = farbsButtonsContainer;
    this.farbsNegativeButtonTextView = farbsNegativeButtonTextView;
    this.farbsPositiveButtonTextView = farbsPositiveButtonTextView;
    this.farbsTitleBottomButton = farbsTitleBottomButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to derive layout parameters from, so the
    // root keeps only what its own layout declares and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach fixed to false, so the inflater can build layout
    // parameters for it and returns the inflated root itself; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_app_rating_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.farbsAppRatingBottomButton;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      CardView farbsAppRatingBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingBottomButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingNegativeButton;
      CardView farbsAppRatingNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingNegativeButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingPositiveButton;
      CardView farbsAppRatingPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingPositiveButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingSubtitle;
      TextView farbsAppRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingTitle;
      TextView farbsAppRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingTitle == null) {
        break missingId;
      }

      id = R.id.farbsButtonsContainer;
      ConstraintLayout farbsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (farbsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.farbsNegativeButtonTextView;
      TextView farbsNegativeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (farbsNegativeButtonTextView == null) {
        break missingId;
      }

      id = R.id.farbsPositiveButtonTextView;
      TextView farbsPositiveButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (farbsPositiveButtonTextView == null) {
        break missingId;
      }

      id = R.id.farbsTitleBottomButton;
      TextView farbsTitleBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsTitleBottomButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAppRatingBottomSheetBinding((CoordinatorLayout) rootView,
          farbsAppRatingBottomButton, farbsAppRatingNegativeButton, farbsAppRatingPositiveButton,
          farbsAppRatingSubtitle, farbsAppRatingTitle, farbsButtonsContainer,
          farbsNegativeButtonTextView, farbsPositiveButtonTextView, farbsTitleBottomButton);
    }
    // Example: if the subtitle is absent, id is R.id.farbsAppRatingSubtitle when the block exits,
    // and the message ends with a name of the form package:id/farbsAppRatingSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
