/*
 * Binds the auto-signature screen layout to typed view references. The inflate overloads create
 * the view tree from the layout resource and pass its root to bind. bind resolves twenty-seven
 * descendant views by id, takes the root itself as the main layout, and passes everything to the
 * private constructor. Lookups stop at the first missing id and throw a NullPointerException
 * naming it, so a returned binding has no null fields. Callers reach the views through the public
 * final fields and the root through getRoot.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.miterio.esignature.R;

public final class FragmentAutoSignatureBinding implements ViewBinding {
  /**
   * This is the same object as fasMainLayout: the private field backs getRoot, and the public
   * field gives callers the same layout under its own name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and assigned once in the constructor from a
   * non-null lookup result.
   */
  @NonNull
  public final ConstraintLayout fasBottomBar;

  @NonNull
  public final MaterialButton fasButtonCancelBottomBar;

  @NonNull
  public final ImageView fasButtonDeleteTopBar;

  @NonNull
  public final MaterialButton fasButtonSaveBottomBar;

  @NonNull
  public final MaterialCardView fasCard;

  @NonNull
  public final AppCompatCheckBox fasCheckboxBold;

  @NonNull
  public final AppCompatCheckBox fasCheckboxColor;

  @NonNull
  public final AppCompatCheckBox fasCheckboxEffect;

  @NonNull
  public final AppCompatCheckBox fasCheckboxItalic;

  @NonNull
  public final AppCompatCheckBox fasCheckboxSignStyle;

  @NonNull
  public final AppCompatCheckBox fasCheckboxUnderline;

  @NonNull
  public final TextView fasGeneratedSignature;

  @NonNull
  public final ConstraintLayout fasGeneratedSignatureLayout;

  @NonNull
  public final TextView fasHeaderToolBar;

  @NonNull
  public final TextView fasHeaderToolBarTextEffect;

  @NonNull
  public final ImageView fasImageTopBar;

  @NonNull
  public final TextInputEditText fasInputEdit;

  /**
   * Typed as plain View, so callers get only View methods; the lookup in bind narrows it to
   * nothing more specific.
   */
  @NonNull
  public final View fasInputEditDivider;

  @NonNull
  public final ConstraintLayout fasLinearLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fasMainLayout;

  @NonNull
  public final ConstraintLayout fasSelectStyle;

  @NonNull
  public final ConstraintLayout fasTextEffect;

  @NonNull
  public final RecyclerView fasTextStyleRecyclerView;

  @NonNull
  public final TextView fasTextTopBar;

  @NonNull
  public final LinearLayout fasToolBar;

  @NonNull
  public final ConstraintLayout fasTopBar;

  @NonNull
  public final LinearLayout fbColorContainer;

  @NonNull
  public final RecyclerView fdColorRecyclerView;

  /**
   * Private, and called only from bind. Many parameters share a type, such as the
   * ConstraintLayouts, checkboxes, TextViews and RecyclerViews. Because of that, a swapped
   * argument in the call would still compile and silently wire the wrong view to a field, so the
   * call must keep this exact order.
   */
  private FragmentAutoSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fasBottomBar, @NonNull MaterialButton fasButtonCancelBottomBar,
      @NonNull ImageView fasButtonDeleteTopBar, @NonNull MaterialButton fasButtonSaveBottomBar,
      @NonNull MaterialCardView fasCard, @NonNull AppCompatCheckBox fasCheckboxBold,
      @NonNull AppCompatCheckBox fasCheckboxColor, @NonNull AppCompatCheckBox fasCheckboxEffect,
      @NonNull AppCompatCheckBox fasCheckboxItalic, @NonNull AppCompatCheckBox fasCheckboxSignStyle,
      @NonNull AppCompatCheckBox fasCheckboxUnderline, @NonNull TextView fasGeneratedSignature,
      @NonNull ConstraintLayout fasGeneratedSignatureLayout,
      @NonNull TextView fasHeaderToolBar, @NonNull TextView fasHeaderToolBarTextEffect,
      @NonNull ImageView fasImageTopBar, @NonNull TextInputEditText fasInputEdit,
      @NonNull View fasInputEditDivider, @NonNull ConstraintLayout fasLinearLayout,
      @NonNull ConstraintLayout fasMainLayout, @NonNull ConstraintLayout fasSelectStyle,
      @NonNull ConstraintLayout fasTextEffect, @NonNull RecyclerView fasTextStyleRecyclerView,
      @NonNull TextView fasTextTopBar, @NonNull LinearLayout fasToolBar,
      @NonNull ConstraintLayout fasTopBar, @NonNull LinearLayout fbColorContainer,
      @NonNull RecyclerView fdColorRecyclerView) {
    this.rootView = rootView;
    this.fasBottomBar = fasBottomBar;
    this.fasButtonCancelBottomBar = fasButtonCancelBottomBar;
    this.fasButtonDeleteTopBar = fasButtonDeleteTopBar;
    this.fasButtonSaveBottomBar = fasButtonSaveBottomBar;
    this.fasCard = fasCard;
    this.fasCheckboxBold = fasCheckboxBold;
    this.fasCheckboxColor = fasCheckboxColor;
    this.fasCheckboxEffect = fasCheckboxEffect;
    this.fasCheckboxItalic = fasCheckboxItalic;
    this.fasCheckboxSignStyle = fasCheckboxSignStyle;
    this.fasCheckboxUnderline = fasCheckboxUnderline;
    this.fasGeneratedSignature = fasGeneratedSignature;
    this.fasGeneratedSignatureLayout = fasGeneratedSignatureLayout;
    this.fasHeaderToolBar = fasHeaderToolBar;
    this.fasHeaderToolBarTextEffect = fasHeaderToolBarTextEffect;
    this.fasImageTopBar = fasImageTopBar;
    this.fasInputEdit = fasInputEdit;
    this.fasInputEditDivider = fasInputEditDivider;
    this.fasLinearLayout = fasLinearLayout;
    this.fasMainLayout = fasMainLayout;
    this.fasSelectStyle = fasSelectStyle;
    this.fasTextEffect = fasTextEffect;
    this.fasTextStyleRecyclerView = fasTextStyleRecyclerView;
    this.fasTextTopBar = fasTextTopBar;
    this.fasToolBar = fasToolBar;
    this.fasTopBar = fasTopBar;
    this.fbColorContainer = fbColorContainer;
    this.fdColorRecyclerView = fdColorRecyclerView;
  }

  /**
   * Returns the root ConstraintLayout, narrowing the View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns the inflated root rather than the parent,
    // and the parent is only used to build layout parameters. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_auto_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the reported one is the
      // earliest here; with both fasBottomBar and fasCard missing, only fasBottomBar is named.
      id = R.id.fasBottomBar;
      // The target type comes from this variable, because findChildViewById is generic. If the
      // view with this id is another class, the failure is a ClassCastException at this
      // assignment, not the missing-view error below.
      ConstraintLayout fasBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fasBottomBar == null) {
        break missingId;
      }

      id = R.id.fasButtonCancelBottomBar;
      MaterialButton fasButtonCancelBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fasButtonCancelBottomBar == null) {
        break missingId;
      }

      id = R.id.fasButtonDeleteTopBar;
      ImageView fasButtonDeleteTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fasButtonDeleteTopBar == null) {
        break missingId;
      }

      id = R.id.fasButtonSaveBottomBar;
      MaterialButton fasButtonSaveBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fasButtonSaveBottomBar == null) {
        break missingId;
      }

      id = R.id.fasCard;
      MaterialCardView fasCard = ViewBindings.findChildViewById(rootView, id);
      if (fasCard == null) {
        break missingId;
      }

      // The six checkbox lookups that follow are independent; each is required, and the first
      // absent one ends the whole bind.
      id = R.id.fasCheckboxBold;
      AppCompatCheckBox fasCheckboxBold = ViewBindings.findChildViewById(rootView, id);
      if (fasCheckboxBold == null) {
        break missingId;
      }

      id = R.id.fasCheckboxColor;
      AppCompatCheckBox fasCheckboxColor = ViewBindings.findChildViewById(rootView, id);
      if (fasCheckboxColor == null) {
        break missingId;
      }

      id = R.id.fasCheckboxEffect;
      AppCompatCheckBox fasCheckboxEffect = ViewBindings.findChildViewById(rootView, id);
      if (fasCheckboxEffect == null) {
        break missingId;
      }

      id = R.id.fasCheckboxItalic;
      AppCompatCheckBox fasCheckboxItalic = ViewBindings.findChildViewById(rootView, id);
      if (fasCheckboxItalic == null) {
        break missingId;
      }

      id = R.id.fasCheckboxSignStyle;
      AppCompatCheckBox fasCheckboxSignStyle = ViewBindings.findChildViewById(rootView, id);
      if (fasCheckboxSignStyle == null) {
        break missingId;
      }

      id = R.id.fasCheckboxUnderline;
      AppCompatCheckBox fasCheckboxUnderline = ViewBindings.findChildViewById(rootView, id);
      if (fasCheckboxUnderline == null) {
        break missingId;
      }

      id = R.id.fasGeneratedSignature;
      TextView fasGeneratedSignature = ViewBindings.findChildViewById(rootView, id);
      if (fasGeneratedSignature == null) {
        break missingId;
      }

      id = R.id.fasGeneratedSignatureLayout;
      ConstraintLayout fasGeneratedSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (fasGeneratedSignatureLayout == null) {
        break missingId;
      }

      id = R.id.fasHeaderToolBar;
      TextView fasHeaderToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fasHeaderToolBar == null) {
        break missingId;
      }

      id = R.id.fasHeaderToolBarTextEffect;
      TextView fasHeaderToolBarTextEffect = ViewBindings.findChildViewById(rootView, id);
      if (fasHeaderToolBarTextEffect == null) {
        break missingId;
      }

      id = R.id.fasImageTopBar;
      ImageView fasImageTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fasImageTopBar == null) {
        break missingId;
      }

      // The view with this id must be a TextInputEditText or a subclass; a plain EditText would
      // fail the implicit cast on assignment.
      id = R.id.fasInputEdit;
      TextInputEditText fasInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (fasInputEdit == null) {
        break missingId;
      }

      id = R.id.fasInputEditDivider;
      View fasInputEditDivider = ViewBindings.findChildViewById(rootView, id);
      if (fasInputEditDivider == null) {
        break missingId;
      }

      id = R.id.fasLinearLayout;
      ConstraintLayout fasLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fasLinearLayout == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root cannot be found by its own id.
      // It is cast directly instead and has no null check. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout fasMainLayout = (ConstraintLayout) rootView;

      id = R.id.fasSelectStyle;
      ConstraintLayout fasSelectStyle = ViewBindings.findChildViewById(rootView, id);
      if (fasSelectStyle == null) {
        break missingId;
      }

      id = R.id.fasTextEffect;
      ConstraintLayout fasTextEffect = ViewBindings.findChildViewById(rootView, id);
      if (fasTextEffect == null) {
        break missingId;
      }

      // The two RecyclerViews are fetched as plain references; no adapter or layout manager is
      // attached during binding.
      id = R.id.fasTextStyleRecyclerView;
      RecyclerView fasTextStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fasTextStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.fasTextTopBar;
      TextView fasTextTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fasTextTopBar == null) {
        break missingId;
      }

      id = R.id.fasToolBar;
      LinearLayout fasToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fasToolBar == null) {
        break missingId;
      }

      id = R.id.fasTopBar;
      ConstraintLayout fasTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fasTopBar == null) {
        break missingId;
      }

      id = R.id.fbColorContainer;
      LinearLayout fbColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbColorContainer == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means every id in the sequence
      // resolved.
      id = R.id.fdColorRecyclerView;
      RecyclerView fdColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fdColorRecyclerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already assigned to
      // fasMainLayout, so both fields alias one view.
      return new FragmentAutoSignatureBinding((ConstraintLayout) rootView, fasBottomBar,
          fasButtonCancelBottomBar, fasButtonDeleteTopBar, fasButtonSaveBottomBar, fasCard,
          fasCheckboxBold, fasCheckboxColor, fasCheckboxEffect, fasCheckboxItalic,
          fasCheckboxSignStyle, fasCheckboxUnderline, fasGeneratedSignature,
          fasGeneratedSignatureLayout, fasHeaderToolBar, fasHeaderToolBarTextEffect,
          fasImageTopBar, fasInputEdit, fasInputEditDivider, fasLinearLayout, fasMainLayout,
          fasSelectStyle, fasTextEffect, fasTextStyleRecyclerView, fasTextTopBar, fasToolBar,
          fasTopBar, fbColorContainer, fdColorRecyclerView);
    }
    // Reached only through a break, so id holds the failed lookup. For example, a missing
    // fasInputEdit yields a message ending in id/fasInputEdit, resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
