/*
 * Binds the page-preview layout to typed references for its root ConstraintLayout, an add-sign
 * MaterialButton, a MaterialCardView and a PDFView. inflate inflates the layout without attaching
 * it, passes the root to bind, and attaches it afterwards only when asked; bind can also be called
 * directly on an existing tree. bind resolves the three children in turn and throws on the first
 * one missing, so every public field of a returned instance is set.
 */
package com.miterio.esignature.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.miterio.esignature.pdfeditor.R;

public final class FragmentPdfEditorPagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fpeppAddSign;

  @NonNull
  public final MaterialCardView fpeppPdfCardView;

  @NonNull
  public final PDFView fpeppPdfViewer;

  private FragmentPdfEditorPagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fpeppAddSign, @NonNull MaterialCardView fpeppPdfCardView,
      @NonNull PDFView fpeppPdfViewer) {
    this.rootView = rootView;
    this.fpeppAddSign = fpeppAddSign;
    this.fpeppPdfCardView = fpeppPdfCardView;
    this.fpeppPdfViewer = fpeppPdfViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfEditorPagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfEditorPagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself, so parent only supplies layout
    // params, and the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_pdf_editor_page_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfEditorPagePreviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      // Lookups run in field order, add-sign button, card view, then PDF viewer, and the first one
      // absent decides which id ends up in the error.
      id = R.id.fpeppAddSign;
      MaterialButton fpeppAddSign = ViewBindings.findChildViewById(rootView, id);
      if (fpeppAddSign == null) {
        break missingId;
      }

      id = R.id.fpeppPdfCardView;
      MaterialCardView fpeppPdfCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpeppPdfCardView == null) {
        break missingId;
      }

      id = R.id.fpeppPdfViewer;
      PDFView fpeppPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (fpeppPdfViewer == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type raises
      // ClassCastException rather than the missing-view error.
      return new FragmentPdfEditorPagePreviewBinding((ConstraintLayout) rootView, fpeppAddSign,
          fpeppPdfCardView, fpeppPdfViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
