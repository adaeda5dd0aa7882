/*
 * Gives typed references to the views of the fragment_settings layout, whose root must be a
 * ScrollView. Both inflate overloads inflate that layout and pass it to bind, which can also wrap
 * a tree inflated elsewhere. bind looks up each required child by ID in a fixed order and builds
 * the binding only if all are present; otherwise it throws a NullPointerException naming the first
 * missing ID. One field, fsettingsScrollView, is not looked up at all: it is the root itself, so
 * it and getRoot return the same object.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView fsAppVersionTextView;

  @NonNull
  public final ConstraintLayout fsExitFromAppButton;

  @NonNull
  public final ImageView fsExitFromAppImage;

  @NonNull
  public final TextView fsExitFromAppText;

  @NonNull
  public final ConstraintLayout fsettingsContactSupportButton;

  @NonNull
  public final CardView fsettingsGetPremium;

  @NonNull
  public final ConstraintLayout fsettingsPrivacyOptionsButton;

  @NonNull
  public final ConstraintLayout fsettingsPrivacyPolicyButton;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast rather than
   * by an ID search.
   */
  @NonNull
  public final ScrollView fsettingsScrollView;

  @NonNull
  public final ConstraintLayout fsettingsShareOurAppButton;

  @NonNull
  public final TextView fsettingsSubTitleFileRemains;

  @NonNull
  public final TextView fsettingsSubTitleLicense;

  @NonNull
  public final ConstraintLayout fsettingsSubscriptionsButton;

  @NonNull
  public final ConstraintLayout fsettingsTermsOfUsageButton;

  @NonNull
  public final TextView fsettingsTextGeneral;

  @NonNull
  public final TextView fsettingsTitleFilesRemains;

  @NonNull
  public final TextView fsettingsTitleLicense;

  /**
   * Declared as a plain View, so whatever class of view carries R.id.view is accepted; this lookup
   * cannot throw ClassCastException and can fail only with the missing-view error.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind. References are stored as given because bind has
   * already rejected nulls, and the argument order in bind must match these parameters.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView fsAppVersionTextView,
      @NonNull ConstraintLayout fsExitFromAppButton, @NonNull ImageView fsExitFromAppImage,
      @NonNull TextView fsExitFromAppText,
      @NonNull ConstraintLayout fsettingsContactSupportButton,
      @NonNull CardView fsettingsGetPremium,
      @NonNull ConstraintLayout fsettingsPrivacyOptionsButton,
      @NonNull ConstraintLayout fsettingsPrivacyPolicyButton,
      @NonNull ScrollView fsettingsScrollView,
      @NonNull ConstraintLayout fsettingsShareOurAppButton,
      @NonNull TextView fsettingsSubTitleFileRemains, @NonNull TextView fsettingsSubTitleLicense,
      @NonNull ConstraintLayout fsettingsSubscriptionsButton,
      @NonNull ConstraintLayout fsettingsTermsOfUsageButton,
      @NonNull TextView fsettingsTextGeneral, @NonNull TextView fsettingsTitleFilesRemains,
      @NonNull TextView fsettingsTitleLicense, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.fsAppVersionTextView = fsAppVersionTextView;
    this.fsExitFromAppButton = fsExitFromAppButton;
    this.fsExitFromAppImage = fsExitFromAppImage;
    this.fsExitFromAppText = fsExitFromAppText;
    this.fsettingsContactSupportButton = fsettingsContactSupportButton;
    this.fsettingsGetPremium = fsettingsGetPremium;
    this.fsettingsPrivacyOptionsButton = fsettingsPrivacyOptionsButton;
    this.fsettingsPrivacyPolicyButton = fsettingsPrivacyPolicyButton;
    this.fsettingsScrollView = fsettingsScrollView;
    this.fsettingsShareOurAppButton = fsettingsShareOurAppButton;
    this.fsettingsSubTitleFileRemains = fsettingsSubTitleFileRemains;
    this.fsettingsSubTitleLicense = fsettingsSubTitleLicense;
    this.fsettingsSubscriptionsButton = fsettingsSubscriptionsButton;
    this.fsettingsTermsOfUsageButton = fsettingsTermsOfUsageButton;
    this.fsettingsTextGeneral = fsettingsTextGeneral;
    this.fsettingsTitleFilesRemains = fsettingsTitleFilesRemains;
    this.fsettingsTitleLicense = fsettingsTitleLicense;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding root type to ScrollView, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params,
    // and the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree with a ScrollView root that contains every required ID.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Only a break leaves this block, because it ends in a return; id then still holds the ID
    // whose lookup came back null.
    missingId: {
      id = R.id.constraintLayout4;
      // A null result means no view with this ID was found under rootView; a found view of a
      // different class throws ClassCastException at this assignment instead.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.fsAppVersionTextView;
      TextView fsAppVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.fsExitFromAppButton;
      ConstraintLayout fsExitFromAppButton = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromAppButton == null) {
        break missingId;
      }

      id = R.id.fsExitFromAppImage;
      ImageView fsExitFromAppImage = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromAppImage == null) {
        break missingId;
      }

      id = R.id.fsExitFromAppText;
      TextView fsExitFromAppText = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromAppText == null) {
        break missingId;
      }

      id = R.id.fsettingsContactSupportButton;
      ConstraintLayout fsettingsContactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsContactSupportButton == null) {
        break missingId;
      }

      id = R.id.fsettingsGetPremium;
      CardView fsettingsGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsGetPremium == null) {
        break missingId;
      }

      id = R.id.fsettingsPrivacyOptionsButton;
      ConstraintLayout fsettingsPrivacyOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsPrivacyOptionsButton == null) {
        break missingId;
      }

      id = R.id.fsettingsPrivacyPolicyButton;
      ConstraintLayout fsettingsPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsPrivacyPolicyButton == null) {
        break missingId;
      }

      // Taken straight from the root, with no update to id and no null check. id still holds
      // R.id.fsettingsPrivacyPolicyButton, but that value is never reported, because no break
      // comes before the next assignment. Since this cast runs before the remaining lookups, a
      // root that is not a ScrollView fails with ClassCastException here even if a later child is
      // also missing.
      ScrollView fsettingsScrollView = (ScrollView) rootView;

      // ID lookups resume here. For example, if this button is missing, the block exits with id
      // equal to R.id.fsettingsShareOurAppButton, and the views after it are never searched.
      id = R.id.fsettingsShareOurAppButton;
      ConstraintLayout fsettingsShareOurAppButton = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsShareOurAppButton == null) {
        break missingId;
      }

      id = R.id.fsettingsSubTitleFileRemains;
      TextView fsettingsSubTitleFileRemains = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsSubTitleFileRemains == null) {
        break missingId;
      }

      id = R.id.fsettingsSubTitleLicense;
      TextView fsettingsSubTitleLicense = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsSubTitleLicense == null) {
        break missingId;
      }

      id = R.id.fsettingsSubscriptionsButton;
      ConstraintLayout fsettingsSubscriptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsSubscriptionsButton == null) {
        break missingId;
      }

      id = R.id.fsettingsTermsOfUsageButton;
      ConstraintLayout fsettingsTermsOfUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsTermsOfUsageButton == null) {
        break missingId;
      }

      id = R.id.fsettingsTextGeneral;
      TextView fsettingsTextGeneral = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsTextGeneral == null) {
        break missingId;
      }

      id = R.id.fsettingsTitleFilesRemains;
      TextView fsettingsTitleFilesRemains = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsTitleFilesRemains == null) {
        break missingId;
      }

      id = R.id.fsettingsTitleLicense;
      TextView fsettingsTitleLicense = ViewBindings.findChildViewById(rootView, id);
      if (fsettingsTitleLicense == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here; it has already passed the same cast above, so this cast
      // cannot fail.
      return new FragmentSettingsBinding((ScrollView) rootView, constraintLayout4,
          fsAppVersionTextView, fsExitFromAppButton, fsExitFromAppImage, fsExitFromAppText,
          fsettingsContactSupportButton, fsettingsGetPremium, fsettingsPrivacyOptionsButton,
          fsettingsPrivacyPolicyButton, fsettingsScrollView, fsettingsShareOurAppButton,
          fsettingsSubTitleFileRemains, fsettingsSubTitleLicense, fsettingsSubscriptionsButton,
          fsettingsTermsOfUsageButton, fsettingsTextGeneral, fsettingsTitleFilesRemains,
          fsettingsTitleLicense, view);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; any missing required view ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
