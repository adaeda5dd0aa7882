/*
 * Maps the fragment_premium layout, whose root is a LinearLayout, onto twenty-four public
 * child-view fields, among them fpClose, fpContinue, fpPlanSwitch and several feature icon and
 * text views. The inflate overloads produce the view tree and pass its root to bind. bind looks up
 * all twenty-four ids one after another, stops at the first missing one and throws, and otherwise
 * passes every view to the private constructor. Since that constructor is private and reached only
 * from bind, each field of a built instance refers to a found view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miterio.esignature.R;

public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * fpClose is a ConstraintLayout child, not a button; the lookup in bind is typed to match, so
   * the layout must keep that class for this id.
   */
  @NonNull
  public final ConstraintLayout fpClose;

  @NonNull
  public final ImageView fpCloseIcon;

  @NonNull
  public final MaterialButton fpContinue;

  @NonNull
  public final TextView fpEnableFreeTrialTextView;

  @NonNull
  public final TextView fpFirstFeatureString;

  @NonNull
  public final TextView fpFreeTrialEnabledTextView;

  @NonNull
  public final ConstraintLayout fpIconContainer;

  @NonNull
  public final TextView fpMonthPaymentFreePeriod;

  @NonNull
  public final TextView fpMonthPaymentSecondString;

  @NonNull
  public final TextView fpNotSureTextView;

  @NonNull
  public final MaterialCardView fpPlanCardView;

  @NonNull
  public final ConstraintLayout fpPlanCardViewContainer;

  /**
   * Typed as SwitchMaterial, so the view under fpPlanSwitch must be that class or a subclass; the
   * field is final and set once, so binding a different view tree means creating a new binding.
   */
  @NonNull
  public final SwitchMaterial fpPlanSwitch;

  @NonNull
  public final TextView fpPremiumString;

  @NonNull
  public final ImageView fpRestore;

  @NonNull
  public final TextView fpTextCancelAnytime;

  /**
   * This is an AppCompatImageView, while the other icon fields are plain ImageView; changing one
   * type requires changing the constructor parameter and the local in bind to match.
   */
  @NonNull
  public final AppCompatImageView fsuAppIcon;

  @NonNull
  public final ImageView fsubFirstFeatureIcon;

  @NonNull
  public final ImageView fsubFourthFeatureIcon;

  @NonNull
  public final TextView fsubFourthFeatureString;

  @NonNull
  public final ImageView fsubSecondFeatureIcon;

  @NonNull
  public final TextView fsubSecondFeatureString;

  @NonNull
  public final ImageView fsubThirdFeatureIcon;

  @NonNull
  public final TextView fsubThirdFeatureString;

  /**
   * Parameters are positional and many share a type, such as the eleven TextViews. Swapping two
   * neighbours in the call from bind would still compile yet put each view in the other's field,
   * so the argument order must match this list.
   */
  private FragmentPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fpClose, @NonNull ImageView fpCloseIcon,
      @NonNull MaterialButton fpContinue, @NonNull TextView fpEnableFreeTrialTextView,
      @NonNull TextView fpFirstFeatureString, @NonNull TextView fpFreeTrialEnabledTextView,
      @NonNull ConstraintLayout fpIconContainer, @NonNull TextView fpMonthPaymentFreePeriod,
      @NonNull TextView fpMonthPaymentSecondString, @NonNull TextView fpNotSureTextView,
      @NonNull MaterialCardView fpPlanCardView,
      @NonNull ConstraintLayout fpPlanCardViewContainer, @NonNull SwitchMaterial fpPlanSwitch,
      @NonNull TextView fpPremiumString, @NonNull ImageView fpRestore,
      @NonNull TextView fpTextCancelAnytime, @NonNull AppCompatImageView fsuAppIcon,
      @NonNull ImageView fsubFirstFeatureIcon, @NonNull ImageView fsubFourthFeatureIcon,
      @NonNull TextView fsubFourthFeatureString, @NonNull ImageView fsubSecondFeatureIcon,
      @NonNull TextView fsubSecondFeatureString, @NonNull ImageView fsubThirdFeatureIcon,
      @NonNull TextView fsubThirdFeatureString) {
    this.rootView = rootView;
    this.fpClose = fpClose;
    this.fpCloseIcon = fpCloseIcon;
    this.fpContinue = fpContinue;
    this.fpEnableFreeTrialTextView = fpEnableFreeTrialTextView;
    this.fpFirstFeatureString = fpFirstFeatureString;
    this.fpFreeTrialEnabledTextView = fpFreeTrialEnabledTextView;
    this.fpIconContainer = fpIconContainer;
    this.fpMonthPaymentFreePeriod = fpMonthPaymentFreePeriod;
    this.fpMonthPaymentSecondString = fpMonthPaymentSecondString;
    this.fpNotSureTextView = fpNotSureTextView;
    this.fpPlanCardView = fpPlanCardView;
    this.fpPlanCardViewContainer = fpPlanCardViewContainer;
    this.fpPlanSwitch = fpPlanSwitch;
    this.fpPremiumString = fpPremiumString;
    this.fpRestore = fpRestore;
    this.fpTextCancelAnytime = fpTextCancelAnytime;
    this.fsuAppIcon = fsuAppIcon;
    this.fsubFirstFeatureIcon = fsubFirstFeatureIcon;
    this.fsubFourthFeatureIcon = fsubFourthFeatureIcon;
    this.fsubFourthFeatureString = fsubFourthFeatureString;
    this.fsubSecondFeatureIcon = fsubSecondFeatureIcon;
    this.fsubSecondFeatureString = fsubSecondFeatureString;
    this.fsubThirdFeatureIcon = fsubThirdFeatureIcon;
    this.fsubThirdFeatureString = fsubThirdFeatureString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing supplies layout parameters for the root, and the result
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root itself, which bind
    // casts; passing true would return the parent instead. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, from fpClose through fsubThirdFeatureString, and each one
    // overwrites id before searching, so at a break id names exactly the view that failed.
    missingId: {
      id = R.id.fpClose;
      // The generic lookup takes its type from this variable, so a view of another class under
      // R.id.fpClose would throw ClassCastException at this assignment rather than reach the
      // missing-view message.
      ConstraintLayout fpClose = ViewBindings.findChildViewById(rootView, id);
      if (fpClose == null) {
        break missingId;
      }

      id = R.id.fpCloseIcon;
      ImageView fpCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseIcon == null) {
        break missingId;
      }

      id = R.id.fpContinue;
      MaterialButton fpContinue = ViewBindings.findChildViewById(rootView, id);
      if (fpContinue == null) {
        break missingId;
      }

      id = R.id.fpEnableFreeTrialTextView;
      TextView fpEnableFreeTrialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpEnableFreeTrialTextView == null) {
        break missingId;
      }

      id = R.id.fpFirstFeatureString;
      TextView fpFirstFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fpFirstFeatureString == null) {
        break missingId;
      }

      id = R.id.fpFreeTrialEnabledTextView;
      TextView fpFreeTrialEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpFreeTrialEnabledTextView == null) {
        break missingId;
      }

      id = R.id.fpIconContainer;
      ConstraintLayout fpIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpIconContainer == null) {
        break missingId;
      }

      id = R.id.fpMonthPaymentFreePeriod;
      TextView fpMonthPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fpMonthPaymentSecondString;
      TextView fpMonthPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fpNotSureTextView;
      TextView fpNotSureTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpNotSureTextView == null) {
        break missingId;
      }

      id = R.id.fpPlanCardView;
      MaterialCardView fpPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanCardView == null) {
        break missingId;
      }

      id = R.id.fpPlanCardViewContainer;
      ConstraintLayout fpPlanCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanCardViewContainer == null) {
        break missingId;
      }

      id = R.id.fpPlanSwitch;
      SwitchMaterial fpPlanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanSwitch == null) {
        break missingId;
      }

      id = R.id.fpPremiumString;
      TextView fpPremiumString = ViewBindings.findChildViewById(rootView, id);
      if (fpPremiumString == null) {
        break missingId;
      }

      id = R.id.fpRestore;
      ImageView fpRestore = ViewBindings.findChildViewById(rootView, id);
      if (fpRestore == null) {
        break missingId;
      }

      id = R.id.fpTextCancelAnytime;
      TextView fpTextCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (fpTextCancelAnytime == null) {
        break missingId;
      }

      id = R.id.fsuAppIcon;
      // The fsub lookups below run only when fsuAppIcon was found, so a layout missing several
      // views reports just the earliest one in this order.
      AppCompatImageView fsuAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsuAppIcon == null) {
        break missingId;
      }

      id = R.id.fsubFirstFeatureIcon;
      ImageView fsubFirstFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubFourthFeatureIcon;
      ImageView fsubFourthFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubFourthFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubFourthFeatureString;
      TextView fsubFourthFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFourthFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubSecondFeatureIcon;
      ImageView fsubSecondFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubSecondFeatureString;
      TextView fsubSecondFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubThirdFeatureIcon;
      ImageView fsubThirdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubThirdFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubThirdFeatureString;
      TextView fsubThirdFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubThirdFeatureString == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return views. rootView is cast to LinearLayout,
      // so binding a view whose root is another type throws ClassCastException.
      return new FragmentPremiumBinding((LinearLayout) rootView, fpClose, fpCloseIcon, fpContinue,
          fpEnableFreeTrialTextView, fpFirstFeatureString, fpFreeTrialEnabledTextView,
          fpIconContainer, fpMonthPaymentFreePeriod, fpMonthPaymentSecondString, fpNotSureTextView,
          fpPlanCardView, fpPlanCardViewContainer, fpPlanSwitch, fpPremiumString, fpRestore,
          fpTextCancelAnytime, fsuAppIcon, fsubFirstFeatureIcon, fsubFourthFeatureIcon,
          fsubFourthFeatureString, fsubSecondFeatureIcon, fsubSecondFeatureString,
          fsubThirdFeatureIcon, fsubThirdFeatureString);
    }
    // Example: if every view through fpPlanCardView exists but fpPlanCardViewContainer does not,
    // id holds R.id.fpPlanCardViewContainer, and the message ends with a resource name of the form
    // package:id/fpPlanCardViewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
