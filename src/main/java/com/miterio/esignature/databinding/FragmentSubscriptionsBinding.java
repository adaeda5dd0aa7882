/*
 * Binds the fragment_subscriptions layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up eight views by id in a fixed order and builds the binding only
 * when all are found. The fields form two groups of one FrameLayout and three TextViews. The root
 * must be a LinearLayout, and a missing view stops the lookup at once and ends in a
 * NullPointerException naming that view's resource.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is set once in the constructor and is non-null, because bind creates the
   * binding only after each lookup has succeeded.
   */
  @NonNull
  public final FrameLayout fsubFirstPayment;

  @NonNull
  public final TextView fsubFirstPaymentFreePeriod;

  @NonNull
  public final TextView fsubFirstPaymentSecondString;

  @NonNull
  public final TextView fsubFirstPaymentThirdString;

  @NonNull
  public final FrameLayout fsubSecondPayment;

  @NonNull
  public final TextView fsubSecondPaymentFreePeriod;

  @NonNull
  public final TextView fsubSecondPaymentSecondString;

  @NonNull
  public final TextView fsubSecondPaymentThirdString;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private FragmentSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fsubFirstPayment, @NonNull TextView fsubFirstPaymentFreePeriod,
      @NonNull TextView fsubFirstPaymentSecondString, @NonNull TextView fsubFirstPaymentThirdString,
      @NonNull FrameLayout fsubSecondPayment, @NonNull TextView fsubSecondPaymentFreePeriod,
      @NonNull TextView fsubSecondPaymentSecondString,
      @NonNull TextView fsubSecondPaymentThirdString) {
    this.rootView = rootView;
    this.fsubFirstPayment = fsubFirstPayment;
    this.fsubFirstPaymentFreePeriod = fsubFirstPaymentFreePeriod;
    this.fsubFirstPaymentSecondString = fsubFirstPaymentSecondString;
    this.fsubFirstPaymentThirdString = fsubFirstPaymentThirdString;
    this.fsubSecondPayment = fsubSecondPayment;
    this.fsubSecondPaymentFreePeriod = fsubSecondPaymentFreePeriod;
    this.fsubSecondPaymentSecondString = fsubSecondPaymentSecondString;
    this.fsubSecondPaymentThirdString = fsubSecondPaymentThirdString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done
    // separately below so that bind always receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a failed lookup it still names the view that is
    // missing.
    int id;
    // Leaving this block with break skips the return and reaches the exception below; the lookup
    // order decides which id is reported when several views are absent.
    missingId: {
      id = R.id.fsubFirstPayment;
      // findChildViewById searches below rootView, so rootView's own id never matches.
      FrameLayout fsubFirstPayment = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPayment == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentFreePeriod;
      TextView fsubFirstPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentSecondString;
      TextView fsubFirstPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentThirdString;
      TextView fsubFirstPaymentThirdString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentThirdString == null) {
        break missingId;
      }

      id = R.id.fsubSecondPayment;
      FrameLayout fsubSecondPayment = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPayment == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentFreePeriod;
      TextView fsubSecondPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentSecondString;
      TextView fsubSecondPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentThirdString;
      TextView fsubSecondPaymentThirdString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentThirdString == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSubscriptionsBinding((LinearLayout) rootView, fsubFirstPayment,
          fsubFirstPaymentFreePeriod, fsubFirstPaymentSecondString, fsubFirstPaymentThirdString,
          fsubSecondPayment, fsubSecondPaymentFreePeriod, fsubSecondPaymentSecondString,
          fsubSecondPaymentThirdString);
    }
    // Example: with fsubSecondPayment absent, id is R.id.fsubSecondPayment and the message ends
    // with a name of the form package:id/fsubSecondPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
