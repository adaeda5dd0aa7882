/*
 * Gives typed, ready-made references to the views of the fragment_scan_sign_result layout, so
 * callers do not look each one up by ID. Both inflate overloads inflate that layout and then call
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up every required
 * child in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws a NullPointerException that names the first missing ID. The root must be a
 * ConstraintLayout, and every field is final and set once, so a binding never changes after bind
 * returns it.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.miterio.esignature.R;

import drawview.DrawView;

public final class FragmentScanSignResultBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView fdButtonClear;

  @NonNull
  public final MaterialCardView fdButtonRedo;

  @NonNull
  public final MaterialCardView fdButtonUndo;

  @NonNull
  public final LinearLayout fdConstraintLayout;

  @NonNull
  public final ImageView fdImageClear;

  @NonNull
  public final ImageView fdImageRedo;

  @NonNull
  public final ImageView fdImageUndo;

  @NonNull
  public final HorizontalScrollView fdScrollableCanvasProperties;

  @NonNull
  public final TextView fdTextClear;

  @NonNull
  public final TextView fdTextRedo;

  @NonNull
  public final TextView fdTextUndo;

  @NonNull
  public final ConstraintLayout fsBGRemoverSizeContainer;

  @NonNull
  public final ConstraintLayout fsBGRemoverSizeTitleContainer;

  @NonNull
  public final LinearLayout fsBottomBar;

  @NonNull
  public final ConstraintLayout fsEraserSizeContainer;

  @NonNull
  public final ConstraintLayout fsEraserSizeTitleContainer;

  @NonNull
  public final DrawView fsImageView;

  @NonNull
  public final ConstraintLayout fsLoadingState;

  @NonNull
  public final TextView fsLoadingText;

  @NonNull
  public final ProgressBar fsProgressBar;

  @NonNull
  public final Slider fsSliderBGRemoverSize;

  @NonNull
  public final Slider fsSliderEraserSize;

  @NonNull
  public final FrameLayout fsSuccessState;

  @NonNull
  public final ImageView fssrBrushSize;

  @NonNull
  public final AppCompatCheckBox fssrCheckboxEraser;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference without checks
   * because bind has already rejected nulls, and its parameter order must match the argument order
   * in bind.
   */
  private FragmentScanSignResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView fdButtonClear, @NonNull MaterialCardView fdButtonRedo,
      @NonNull MaterialCardView fdButtonUndo, @NonNull LinearLayout fdConstraintLayout,
      @NonNull ImageView fdImageClear, @NonNull ImageView fdImageRedo,
      @NonNull ImageView fdImageUndo, @NonNull HorizontalScrollView fdScrollableCanvasProperties,
      @NonNull TextView fdTextClear, @NonNull TextView fdTextRedo, @NonNull TextView fdTextUndo,
      @NonNull ConstraintLayout fsBGRemoverSizeContainer,
      @NonNull ConstraintLayout fsBGRemoverSizeTitleContainer, @NonNull LinearLayout fsBottomBar,
      @NonNull ConstraintLayout fsEraserSizeContainer,
      @NonNull ConstraintLayout fsEraserSizeTitleContainer, @NonNull DrawView fsImageView,
      @NonNull ConstraintLayout fsLoadingState, @NonNull TextView fsLoadingText,
      @NonNull ProgressBar fsProgressBar, @NonNull Slider fsSliderBGRemoverSize,
      @NonNull Slider fsSliderEraserSize, @NonNull FrameLayout fsSuccessState,
      @NonNull ImageView fssrBrushSize, @NonNull AppCompatCheckBox fssrCheckboxEraser) {
    this.rootView = rootView;
    this.fdButtonClear = fdButtonClear;
    this.fdButtonRedo = fdButtonRedo;
    this.fdButtonUndo = fdButtonUndo;
    this.fdConstraintLayout = fdConstraintLayout;
    this.fdImageClear = fdImageClear;
    this.fdImageRedo = fdImageRedo;
    this.fdImageUndo = fdImageUndo;
    this.fdScrollableCanvasProperties = fdScrollableCanvasProperties;
    this.fdTextClear = fdTextClear;
    this.fdTextRedo = fdTextRedo;
    this.fdTextUndo = fdTextUndo;
    this.fsBGRemoverSizeContainer = fsBGRemoverSizeContainer;
    this.fsBGRemoverSizeTitleContainer = fsBGRemoverSizeTitleContainer;
    this.fsBottomBar = fsBottomBar;
    this.fsEraserSizeContainer = fsEraserSizeContainer;
    this.fsEraserSizeTitleContainer = fsEraserSizeTitleContainer;
    this.fsImageView = fsImageView;
    this.fsLoadingState = fsLoadingState;
    this.fsLoadingText = fsLoadingText;
    this.fsProgressBar = fsProgressBar;
    this.fsSliderBGRemoverSize = fsSliderBGRemoverSize;
    this.fsSliderEraserSize = fsSliderEraserSize;
    this.fsSuccessState = fsSuccessState;
    this.fssrBrushSize = fssrBrushSize;
    this.fssrCheckboxEraser = fssrCheckboxEraser;
  }

  /**
   * Meets the ViewBinding contract with a narrowed ConstraintLayout return type, so callers can
   * use the root's layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentScanSignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when a parent is given, it only lets the inflater
    // create layout params that match the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scan_sign_result, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root goes through the same checks in bind whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout that holds all the required IDs, not
   * only on one produced by inflate here.
   */
  @NonNull
  public static FragmentScanSignResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // The labelled block can only be left by a break, because its last statement returns; the code
    // after it therefore runs only when a lookup failed, and id still holds that lookup's ID.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that failed. For
      // example, if the clear and redo buttons are found but R.id.fdButtonUndo is not, the block
      // exits with id equal to R.id.fdButtonUndo, and the later IDs are never searched.
      id = R.id.fdButtonClear;
      // findChildViewById returns null when no view with this ID is found under rootView. Its
      // generic result is cast to the declared type at this assignment, so a view with the right
      // ID but a different class throws ClassCastException here and never reaches the missing-view
      // report.
      MaterialCardView fdButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonClear == null) {
        break missingId;
      }

      id = R.id.fdButtonRedo;
      MaterialCardView fdButtonRedo = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonRedo == null) {
        break missingId;
      }

      id = R.id.fdButtonUndo;
      MaterialCardView fdButtonUndo = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonUndo == null) {
        break missingId;
      }

      id = R.id.fdConstraintLayout;
      LinearLayout fdConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fdConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fdImageClear;
      ImageView fdImageClear = ViewBindings.findChildViewById(rootView, id);
      if (fdImageClear == null) {
        break missingId;
      }

      id = R.id.fdImageRedo;
      ImageView fdImageRedo = ViewBindings.findChildViewById(rootView, id);
      if (fdImageRedo == null) {
        break missingId;
      }

      id = R.id.fdImageUndo;
      ImageView fdImageUndo = ViewBindings.findChildViewById(rootView, id);
      if (fdImageUndo == null) {
        break missingId;
      }

      id = R.id.fdScrollableCanvasProperties;
      HorizontalScrollView fdScrollableCanvasProperties = ViewBindings.findChildViewById(rootView, id);
      if (fdScrollableCanvasProperties == null) {
        break missingId;
      }

      id = R.id.fdTextClear;
      TextView fdTextClear = ViewBindings.findChildViewById(rootView, id);
      if (fdTextClear == null) {
        break missingId;
      }

      id = R.id.fdTextRedo;
      TextView fdTextRedo = ViewBindings.findChildViewById(rootView, id);
      if (fdTextRedo == null) {
        break missingId;
      }

      id = R.id.fdTextUndo;
      TextView fdTextUndo = ViewBindings.findChildViewById(rootView, id);
      if (fdTextUndo == null) {
        break missingId;
      }

      id = R.id.fsBGRemoverSizeContainer;
      ConstraintLayout fsBGRemoverSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsBGRemoverSizeContainer == null) {
        break missingId;
      }

      id = R.id.fsBGRemoverSizeTitleContainer;
      ConstraintLayout fsBGRemoverSizeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsBGRemoverSizeTitleContainer == null) {
        break missingId;
      }

      id = R.id.fsBottomBar;
      LinearLayout fsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fsBottomBar == null) {
        break missingId;
      }

      id = R.id.fsEraserSizeContainer;
      ConstraintLayout fsEraserSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsEraserSizeContainer == null) {
        break missingId;
      }

      id = R.id.fsEraserSizeTitleContainer;
      ConstraintLayout fsEraserSizeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsEraserSizeTitleContainer == null) {
        break missingId;
      }

      id = R.id.fsImageView;
      DrawView fsImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsImageView == null) {
        break missingId;
      }

      id = R.id.fsLoadingState;
      ConstraintLayout fsLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (fsLoadingState == null) {
        break missingId;
      }

      id = R.id.fsLoadingText;
      TextView fsLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (fsLoadingText == null) {
        break missingId;
      }

      id = R.id.fsProgressBar;
      ProgressBar fsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fsProgressBar == null) {
        break missingId;
      }

      id = R.id.fsSliderBGRemoverSize;
      Slider fsSliderBGRemoverSize = ViewBindings.findChildViewById(rootView, id);
      if (fsSliderBGRemoverSize == null) {
        break missingId;
      }

      id = R.id.fsSliderEraserSize;
      Slider fsSliderEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (fsSliderEraserSize == null) {
        break missingId;
      }

      id = R.id.fsSuccessState;
      FrameLayout fsSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (fsSuccessState == null) {
        break missingId;
      }

      id = R.id.fssrBrushSize;
      ImageView fssrBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (fssrBrushSize == null) {
        break missingId;
      }

      id = R.id.fssrCheckboxEraser;
      // This is the last required lookup; reaching the return below means every listed view was
      // found.
      AppCompatCheckBox fssrCheckboxEraser = ViewBindings.findChildViewById(rootView, id);
      if (fssrCheckboxEraser == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A tree that has all the IDs but a
      // root that is not a ConstraintLayout therefore fails with ClassCastException instead of the
      // missing-view message.
      return new FragmentScanSignResultBinding((ConstraintLayout) rootView, fdButtonClear,
          fdButtonRedo, fdButtonUndo, fdConstraintLayout, fdImageClear, fdImageRedo, fdImageUndo,
          fdScrollableCanvasProperties, fdTextClear, fdTextRedo, fdTextUndo,
          fsBGRemoverSizeContainer, fsBGRemoverSizeTitleContainer, fsBottomBar,
          fsEraserSizeContainer, fsEraserSizeTitleContainer, fsImageView, fsLoadingState,
          fsLoadingText, fsProgressBar, fsSliderBGRemoverSize, fsSliderEraserSize, fsSuccessState,
          fssrBrushSize, fssrCheckboxEraser);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; any missing required view ends bind with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
