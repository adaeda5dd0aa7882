/*
 * Holds typed references to the views of the fragment_draw layout, so callers reach each one
 * through a field instead of looking it up again. A caller either calls inflate, which builds
 * R.layout.fragment_draw and hands the new root to bind, or calls bind directly on a root it
 * already has. bind searches for every required id under that root in a fixed order, and it builds
 * the object only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first id it could not find. All fields are final and set once, so a binding always reflects
 * the view tree as it was when bind ran.
 */
package com.miterio.esignature.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.miterio.esignature.draw.R;

import drawview.DrawView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A new binding is needed whenever a new view tree is inflated.
 */
public final class FragmentDrawBinding implements ViewBinding {
  /**
   * This is kept private and exposed through getRoot. Its type is ConstraintLayout because bind
   * casts the root view to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fbColorContainer;

  @NonNull
  public final ConstraintLayout fbColorTitleContainer;

  @NonNull
  public final ConstraintLayout fdAdjustSizeTitle;

  @NonNull
  public final LinearLayout fdBottomBar;

  @NonNull
  public final ConstraintLayout fdBrushSizeContainer;

  @NonNull
  public final ConstraintLayout fdBrushSizeTitleContainer;

  @NonNull
  public final FrameLayout fdBrushStyleContainer;

  @NonNull
  public final RecyclerView fdBrushStyleRecyclerView;

  @NonNull
  public final ConstraintLayout fdBrushStyleTitleContainer;

  @NonNull
  public final ImageView fdButtonAdjustSize;

  @NonNull
  public final ImageView fdButtonBrushSize;

  @NonNull
  public final ImageView fdButtonBrushStyle;

  @NonNull
  public final MaterialCardView fdButtonClear;

  @NonNull
  public final ImageView fdButtonEraserSize;

  @NonNull
  public final MaterialCardView fdButtonRedo;

  @NonNull
  public final ImageView fdButtonSignColor;

  @NonNull
  public final MaterialCardView fdButtonUndo;

  @NonNull
  public final AppCompatCheckBox fdCheckboxColor;

  @NonNull
  public final RecyclerView fdColorRecyclerView;

  @NonNull
  public final ConstraintLayout fdConstraintAdjustSize;

  @NonNull
  public final ConstraintLayout fdConstraintEraserSize;

  @NonNull
  public final LinearLayout fdConstraintLayout;

  /**
   * The view is of type DrawView from the drawview package. It is found by id like the other
   * fields and gets no other handling here.
   */
  @NonNull
  public final DrawView fdDrawView;

  @NonNull
  public final ConstraintLayout fdEraserSizeTitle;

  @NonNull
  public final ImageView fdImageClear;

  @NonNull
  public final ImageView fdImageRedo;

  @NonNull
  public final ImageView fdImageUndo;

  @NonNull
  public final HorizontalScrollView fdScrollableCanvasProperties;

  @NonNull
  public final Slider fdSliderAdjustSize;

  @NonNull
  public final Slider fdSliderBrushSize;

  @NonNull
  public final Slider fdSliderEraserSize;

  @NonNull
  public final TextView fdTextClear;

  @NonNull
  public final TextView fdTextRedo;

  @NonNull
  public final TextView fdTextUndo;

  /**
   * The parameters follow the field order exactly, and only bind calls this constructor. Many
   * parameters share a type, such as ConstraintLayout, ImageView or Slider. Swapping two of them
   * would still compile but would silently attach the wrong view to a field.
   */
  private FragmentDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fbColorContainer, @NonNull ConstraintLayout fbColorTitleContainer,
      @NonNull ConstraintLayout fdAdjustSizeTitle, @NonNull LinearLayout fdBottomBar,
      @NonNull ConstraintLayout fdBrushSizeContainer,
      @NonNull ConstraintLayout fdBrushSizeTitleContainer,
      @NonNull FrameLayout fdBrushStyleContainer, @NonNull RecyclerView fdBrushStyleRecyclerView,
      @NonNull ConstraintLayout fdBrushStyleTitleContainer, @NonNull ImageView fdButtonAdjustSize,
      @NonNull ImageView fdButtonBrushSize, @NonNull ImageView fdButtonBrushStyle,
      @NonNull MaterialCardView fdButtonClear, @NonNull ImageView fdButtonEraserSize,
      @NonNull MaterialCardView fdButtonRedo, @NonNull ImageView fdButtonSignColor,
      @NonNull MaterialCardView fdButtonUndo, @NonNull AppCompatCheckBox fdCheckboxColor,
      @NonNull RecyclerView fdColorRecyclerView,
      @NonNull ConstraintLayout fdConstraintAdjustSize,
      @NonNull ConstraintLayout fdConstraintEraserSize, @NonNull LinearLayout fdConstraintLayout,
      @NonNull DrawView fdDrawView, @NonNull ConstraintLayout fdEraserSizeTitle,
      @NonNull ImageView fdImageClear, @NonNull ImageView fdImageRedo,
      @NonNull ImageView fdImageUndo,
      @NonNull HorizontalScrollView fdScrollableCanvasProperties,
      @NonNull Slider fdSliderAdjustSize, @NonNull Slider fdSliderBrushSize,
      @NonNull Slider fdSliderEraserSize, @NonNull TextView fdTextClear,
      @NonNull TextView fdTextRedo, @NonNull TextView fdTextUndo) {
    this.rootView = rootView;
    this.fbColorContainer = fbColorContainer;
    this.fbColorTitleContainer = fbColorTitleContainer;
    this.fdAdjustSizeTitle = fdAdjustSizeTitle;
    this.fdBottomBar = fdBottomBar;
    this.fdBrushSizeContainer = fdBrushSizeContainer;
    this.fdBrushSizeTitleContainer = fdBrushSizeTitleContainer;
    this.fdBrushStyleContainer = fdBrushStyleContainer;
    this.fdBrushStyleRecyclerView = fdBrushStyleRecyclerView;
    this.fdBrushStyleTitleContainer = fdBrushStyleTitleContainer;
    this.fdButtonAdjustSize = fdButtonAdjustSize;
    this.fdButtonBrushSize = fdButtonBrushSize;
    this.fdButtonBrushStyle = fdButtonBrushStyle;
    this.fdButtonClear = fdButtonClear;
    this.fdButtonEraserSize = fdButtonEraserSize;
    this.fdButtonRedo = fdButtonRedo;
    this.fdButtonSignColor = fdButtonSignColor;
    this.fdButtonUndo = fdButtonUndo;
    this.fdCheckboxColor = fdCheckboxColor;
    this.fdColorRecyclerView = fdColorRecyclerView;
    this.fdConstraintAdjustSize = fdConstraintAdjustSize;
    this.fdConstraintEraserSize = fdConstraintEraserSize;
    this.fdConstraintLayout = fdConstraintLayout;
    this.fdDrawView = fdDrawView;
    this.fdEraserSizeTitle = fdEraserSizeTitle;
    this.fdImageClear = fdImageClear;
    this.fdImageRedo = fdImageRedo;
    this.fdImageUndo = fdImageUndo;
    this.fdScrollableCanvasProperties = fdScrollableCanvasProperties;
    this.fdSliderAdjustSize = fdSliderAdjustSize;
    this.fdSliderBrushSize = fdSliderBrushSize;
    this.fdSliderEraserSize = fdSliderEraserSize;
    this.fdTextClear = fdTextClear;
    this.fdTextRedo = fdTextRedo;
    this.fdTextUndo = fdTextUndo;
  }

  /**
   * This returns the same view that was passed to bind, not a copy, so changes to it show in the
   * live layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout parameters from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that container. Passing
    // false makes inflate return the layout's own root rather than parent. bind needs that root,
    // so the attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so it only needs the root view, wherever that root sits in the
    // hierarchy.
    return bind(root);
  }

  /**
   * Works only on a view tree built from fragment_draw or one with the same ids and view types. It
   * does not inflate anything itself.
   */
  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the last id tried. Any break jumps past the return to the code after the
    // block, which uses id to report the failure.
    missingId: {
      // The lookup order decides which id is reported. If both fbColorContainer and fdBottomBar
      // are absent, the message names only fbColorContainer, because this check comes first.
      id = R.id.fbColorContainer;
      // ViewBindings.findChildViewById is generic, so the cast happens at this assignment. If a
      // view has this id but is not a FrameLayout, the result is a ClassCastException, not the
      // null check below. The same holds for every typed lookup in this block.
      FrameLayout fbColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbColorContainer == null) {
        break missingId;
      }

      id = R.id.fbColorTitleContainer;
      ConstraintLayout fbColorTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbColorTitleContainer == null) {
        break missingId;
      }

      id = R.id.fdAdjustSizeTitle;
      ConstraintLayout fdAdjustSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fdAdjustSizeTitle == null) {
        break missingId;
      }

      id = R.id.fdBottomBar;
      LinearLayout fdBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fdBottomBar == null) {
        break missingId;
      }

      id = R.id.fdBrushSizeContainer;
      ConstraintLayout fdBrushSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdBrushSizeContainer == null) {
        break missingId;
      }

      id = R.id.fdBrushSizeTitleContainer;
      ConstraintLayout fdBrushSizeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdBrushSizeTitleContainer == null) {
        break missingId;
      }

      id = R.id.fdBrushStyleContainer;
      FrameLayout fdBrushStyleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdBrushStyleContainer == null) {
        break missingId;
      }

      id = R.id.fdBrushStyleRecyclerView;
      RecyclerView fdBrushStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fdBrushStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.fdBrushStyleTitleContainer;
      ConstraintLayout fdBrushStyleTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdBrushStyleTitleContainer == null) {
        break missingId;
      }

      id = R.id.fdButtonAdjustSize;
      ImageView fdButtonAdjustSize = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonAdjustSize == null) {
        break missingId;
      }

      id = R.id.fdButtonBrushSize;
      ImageView fdButtonBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonBrushSize == null) {
        break missingId;
      }

      id = R.id.fdButtonBrushStyle;
      ImageView fdButtonBrushStyle = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonBrushStyle == null) {
        break missingId;
      }

      id = R.id.fdButtonClear;
      MaterialCardView fdButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonClear == null) {
        break missingId;
      }

      id = R.id.fdButtonEraserSize;
      ImageView fdButtonEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonEraserSize == null) {
        break missingId;
      }

      id = R.id.fdButtonRedo;
      MaterialCardView fdButtonRedo = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonRedo == null) {
        break missingId;
      }

      id = R.id.fdButtonSignColor;
      ImageView fdButtonSignColor = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonSignColor == null) {
        break missingId;
      }

      id = R.id.fdButtonUndo;
      MaterialCardView fdButtonUndo = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonUndo == null) {
        break missingId;
      }

      id = R.id.fdCheckboxColor;
      AppCompatCheckBox fdCheckboxColor = ViewBindings.findChildViewById(rootView, id);
      if (fdCheckboxColor == null) {
        break missingId;
      }

      id = R.id.fdColorRecyclerView;
      RecyclerView fdColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fdColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.fdConstraintAdjustSize;
      ConstraintLayout fdConstraintAdjustSize = ViewBindings.findChildViewById(rootView, id);
      if (fdConstraintAdjustSize == null) {
        break missingId;
      }

      id = R.id.fdConstraintEraserSize;
      ConstraintLayout fdConstraintEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (fdConstraintEraserSize == null) {
        break missingId;
      }

      id = R.id.fdConstraintLayout;
      LinearLayout fdConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fdConstraintLayout == null) {
        break missingId;
      }

      // The lookup is the same as for the platform widgets, so the view in the layout under this
      // id must be a DrawView or a subclass of it.
      id = R.id.fdDrawView;
      DrawView fdDrawView = ViewBindings.findChildViewById(rootView, id);
      if (fdDrawView == null) {
        break missingId;
      }

      id = R.id.fdEraserSizeTitle;
      ConstraintLayout fdEraserSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fdEraserSizeTitle == null) {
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

      id = R.id.fdSliderAdjustSize;
      Slider fdSliderAdjustSize = ViewBindings.findChildViewById(rootView, id);
      if (fdSliderAdjustSize == null) {
        break missingId;
      }

      id = R.id.fdSliderBrushSize;
      Slider fdSliderBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (fdSliderBrushSize == null) {
        break missingId;
      }

      id = R.id.fdSliderEraserSize;
      Slider fdSliderEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (fdSliderEraserSize == null) {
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

      // This is reached only when every lookup above returned a view. The cast means the layout
      // root must be a ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentDrawBinding((ConstraintLayout) rootView, fbColorContainer,
          fbColorTitleContainer, fdAdjustSizeTitle, fdBottomBar, fdBrushSizeContainer,
          fdBrushSizeTitleContainer, fdBrushStyleContainer, fdBrushStyleRecyclerView,
          fdBrushStyleTitleContainer, fdButtonAdjustSize, fdButtonBrushSize, fdButtonBrushStyle,
          fdButtonClear, fdButtonEraserSize, fdButtonRedo, fdButtonSignColor, fdButtonUndo,
          fdCheckboxColor, fdColorRecyclerView, fdConstraintAdjustSize, fdConstraintEraserSize,
          fdConstraintLayout, fdDrawView, fdEraserSizeTitle, fdImageClear, fdImageRedo, fdImageUndo,
          fdScrollableCanvasProperties, fdSliderAdjustSize, fdSliderBrushSize, fdSliderEraserSize,
          fdTextClear, fdTextRedo, fdTextUndo);
    }
    // This runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, for example "com.miterio.esignature.draw:id/fdDrawView". That name
    // makes the message identify which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch a different
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
