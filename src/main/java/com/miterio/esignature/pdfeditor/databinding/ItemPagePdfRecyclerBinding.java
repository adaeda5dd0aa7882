/*
 * Binds a single page item layout, whose root is a CardView, to typed references for a page-index
 * CardView and TextView and an ImageView for the page. inflate inflates the item and passes it to
 * bind, which looks up the three children by id and throws, naming the id, if any is absent. The
 * root is exposed twice, through getRoot and as ipprPdfViewerContainer, and both refer to the same
 * CardView object.
 */
package com.miterio.esignature.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.pdfeditor.R;

public final class ItemPagePdfRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ipprPageIndexContainer;

  @NonNull
  public final TextView ipprPageIndexLabel;

  @NonNull
  public final ImageView ipprPdfPageView;

  @NonNull
  public final CardView ipprPdfViewerContainer;

  private ItemPagePdfRecyclerBinding(@NonNull CardView rootView,
      @NonNull CardView ipprPageIndexContainer, @NonNull TextView ipprPageIndexLabel,
      @NonNull ImageView ipprPdfPageView, @NonNull CardView ipprPdfViewerContainer) {
    this.rootView = rootView;
    this.ipprPageIndexContainer = ipprPageIndexContainer;
    this.ipprPageIndexLabel = ipprPageIndexLabel;
    this.ipprPdfPageView = ipprPdfPageView;
    this.ipprPdfViewerContainer = ipprPdfViewerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagePdfRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagePdfRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the item's layout params from parent
    // without adding it; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_page_pdf_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagePdfRecyclerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which names the missing view in the error.
    int id;
    missingId: {
      // Only three children are searched here, because ipprPdfViewerContainer is taken from the
      // root itself further down.
      id = R.id.ipprPageIndexContainer;
      CardView ipprPageIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipprPageIndexContainer == null) {
        break missingId;
      }

      id = R.id.ipprPageIndexLabel;
      TextView ipprPageIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipprPageIndexLabel == null) {
        break missingId;
      }

      id = R.id.ipprPdfPageView;
      ImageView ipprPdfPageView = ViewBindings.findChildViewById(rootView, id);
      if (ipprPdfPageView == null) {
        break missingId;
      }

      // The container field and rootView are the same view, so a change made through either one
      // changes the item root; the cast throws ClassCastException if the root is not a CardView.
      CardView ipprPdfViewerContainer = (CardView) rootView;

      return new ItemPagePdfRecyclerBinding((CardView) rootView, ipprPageIndexContainer,
          ipprPageIndexLabel, ipprPdfPageView, ipprPdfViewerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
