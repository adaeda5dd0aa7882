/*
 * Binds the text-sticker bottom sheet layout to typed references for its root ConstraintLayout and
 * three LinearLayout children looked up by the fapbs ids. inflate builds the tree from
 * R.layout.fragment_text_sticker_bottom_sheet and passes it to bind. bind resolves each child by
 * id under the root and throws on the first one absent, so a returned instance has all three
 * fields set.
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

public final class FragmentTextStickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fapbsBlankButton;

  @NonNull
  public final LinearLayout fapbsCameraButton;

  @NonNull
  public final LinearLayout fapbsGalleryButton;

  private FragmentTextStickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTextStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; attaching is left to the explicit
    // addView below, done once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_sticker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStickerBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the child
      // that failed, for example R.id.fapbsCameraButton when the blank button was found but the
      // camera one was not.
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentTextStickerBottomSheetBinding((ConstraintLayout) rootView,
          fapbsBlankButton, fapbsCameraButton, fapbsGalleryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
