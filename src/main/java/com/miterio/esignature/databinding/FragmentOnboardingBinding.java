/*
 * Gives typed access to the fragment_onboarding layout: its ConstraintLayout root and seven
 * required children, among them two nested ConstraintLayouts, a CardView, an image, a button and
 * two text views. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves each child by id in a fixed order and only then calls the private constructor, so any
 * instance that exists has all fields set. Callers may also call bind on an existing view whose
 * layout carries the same ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.esignature.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foBigImage;

  @NonNull
  public final ConstraintLayout foButtonContainer;

  @NonNull
  public final MaterialButton foContinue;

  @NonNull
  public final CardView foImageContainer;

  @NonNull
  public final ConstraintLayout foImageContainerConstraints;

  @NonNull
  public final TextView foSubTitle;

  @NonNull
  public final TextView foTitle;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foBigImage, @NonNull ConstraintLayout foButtonContainer,
      @NonNull MaterialButton foContinue, @NonNull CardView foImageContainer,
      @NonNull ConstraintLayout foImageContainerConstraints, @NonNull TextView foSubTitle,
      @NonNull TextView foTitle) {
    this.rootView = rootView;
    this.foBigImage = foBigImage;
    this.foButtonContainer = foButtonContainer;
    this.foContinue = foContinue;
    this.foImageContainer = foImageContainer;
    this.foImageContainerConstraints = foImageContainerConstraints;
    this.foSubTitle = foSubTitle;
    this.foTitle = foTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, while the
    // parent still supplies layout parameters. The addView afterwards does the attaching, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.foBigImage;
      // The lookup result is typed by this variable, so a view of another class under this id
      // fails with a ClassCastException here rather than reaching the missing-view error below.
      ImageView foBigImage = ViewBindings.findChildViewById(rootView, id);
      if (foBigImage == null) {
        break missingId;
      }

      id = R.id.foButtonContainer;
      ConstraintLayout foButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (foButtonContainer == null) {
        break missingId;
      }

      id = R.id.foContinue;
      MaterialButton foContinue = ViewBindings.findChildViewById(rootView, id);
      if (foContinue == null) {
        break missingId;
      }

      id = R.id.foImageContainer;
      CardView foImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (foImageContainer == null) {
        break missingId;
      }

      id = R.id.foImageContainerConstraints;
      ConstraintLayout foImageContainerConstraints = ViewBindings.findChildViewById(rootView, id);
      if (foImageContainerConstraints == null) {
        break missingId;
      }

      id = R.id.foSubTitle;
      TextView foSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (foSubTitle == null) {
        break missingId;
      }

      id = R.id.foTitle;
      TextView foTitle = ViewBindings.findChildViewById(rootView, id);
      if (foTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException instead of yielding a binding.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, foBigImage,
          foButtonContainer, foContinue, foImageContainer, foImageContainerConstraints, foSubTitle,
          foTitle);
    }
    // Example: if foBigImage and foButtonContainer are found but foContinue is not, id still holds
    // R.id.foContinue, and the message ends with its resource name, of the form
    // package:id/foContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
