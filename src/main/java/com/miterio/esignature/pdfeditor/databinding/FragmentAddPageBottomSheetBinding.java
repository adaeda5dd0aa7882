/*
 * Binds the add-page bottom sheet layout to typed references for its root ConstraintLayout and
 * three LinearLayout buttons. Callers either inflate, which inflates the layout and passes the new
 * root to bind, or call bind on a view tree they already hold. bind looks up each button under the
 * root in a fixed order and builds the object only when all three are present, so a returned
 * instance never holds a null view.
 */
package com.miterio.esignature.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.pdfeditor.R;

public final class FragmentAddPageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fapbsBlankButton;

  @NonNull
  public final LinearLayout fapbsCameraButton;

  @NonNull
  public final LinearLayout fapbsGalleryButton;

  private FragmentAddPageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fapbsBlankButton, @NonNull LinearLayout fapbsCameraButton,
      @NonNull LinearLayout fapbsGalleryButton) {
    this.rootView = rootView;
    this.fapbsBlankButton = fapbsBlankButton;
    this.fapbsCameraButton = fapbsCameraButton;
    this.fapbsGalleryButton = fapbsGalleryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and the addView below does the
    // attaching, so the root is added at most once and only on request; the one-argument inflate
    // passes a null parent and leaves the root detached.
    View root = inflater.inflate(R.layout.fragment_add_page_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPageBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      id = R.id.fapbsBlankButton;
      LinearLayout fapbsBlankButton = ViewBindings.findChildViewById(rootView, id);
      if (fapbsBlankButton == null) {
        break missingId;
      }

      id = R.id.fapbsCameraButton;
      LinearLayout fapbsCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (fapbsCameraButton == null) {
        break missingId;
      }

      id = R.id.fapbsGalleryButton;
      LinearLayout fapbsGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (fapbsGalleryButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here even after every button was found.
      return new FragmentAddPageBottomSheetBinding((ConstraintLayout) rootView, fapbsBlankButton,
          fapbsCameraButton, fapbsGalleryButton);
    }
    // For example, if the blank and camera buttons are found but the gallery one is not, id still
    // holds R.id.fapbsGalleryButton, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
