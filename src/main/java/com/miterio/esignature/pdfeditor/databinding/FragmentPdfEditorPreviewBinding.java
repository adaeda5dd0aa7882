/*
 * Binds the PDF editor preview layout to typed references for its root ConstraintLayout, an error
 * TextView, a CardView holding a page-count TextView, and a RecyclerView of pages. inflate
 * produces the view tree and funnels it through bind, which fetches the four children in
 * declaration order and builds the object only when all of them exist. A missing child ends the
 * lookup early with an exception naming its id, so holders of an instance can use every field
 * without null checks.
 */
package com.miterio.esignature.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.pdfeditor.R;

public final class FragmentPdfEditorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fpepErrorText;

  @NonNull
  public final CardView fpepPageCountContainer;

  @NonNull
  public final TextView fpepPageCountLabel;

  @NonNull
  public final RecyclerView fpepPdfPagesRecycler;

  private FragmentPdfEditorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fpepErrorText, @NonNull CardView fpepPageCountContainer,
      @NonNull TextView fpepPageCountLabel, @NonNull RecyclerView fpepPdfPagesRecycler) {
    this.rootView = rootView;
    this.fpepErrorText = fpepErrorText;
    this.fpepPageCountContainer = fpepPageCountContainer;
    this.fpepPageCountLabel = fpepPageCountLabel;
    this.fpepPdfPagesRecycler = fpepPdfPagesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfEditorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfEditorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means the root is added to parent
    // at most once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdf_editor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfEditorPreviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      // With the error text present but the page-count container absent, id is left at
      // R.id.fpepPageCountContainer, the block is left at once, and the label and recycler are
      // never searched.
      id = R.id.fpepErrorText;
      TextView fpepErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fpepErrorText == null) {
        break missingId;
      }

      id = R.id.fpepPageCountContainer;
      CardView fpepPageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpepPageCountContainer == null) {
        break missingId;
      }

      id = R.id.fpepPageCountLabel;
      TextView fpepPageCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fpepPageCountLabel == null) {
        break missingId;
      }

      id = R.id.fpepPdfPagesRecycler;
      RecyclerView fpepPdfPagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fpepPdfPagesRecycler == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so it must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new FragmentPdfEditorPreviewBinding((ConstraintLayout) rootView, fpepErrorText,
          fpepPageCountContainer, fpepPageCountLabel, fpepPdfPagesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
