/*
 * Gives typed access to the fragment_storage_document layout: a LinearLayout root holding an
 * empty-state TextView, a RecyclerView and an appcompat SearchView. inflate builds the view tree
 * and defers to bind, so both paths share the same lookup and the same failure on a missing view.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentStorageDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsdEmptyState;

  @NonNull
  public final RecyclerView fsdRecyclerView;

  @NonNull
  public final SearchView fsdSearchBar;

  private FragmentStorageDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fsdEmptyState, @NonNull RecyclerView fsdRecyclerView,
      @NonNull SearchView fsdSearchBar) {
    this.rootView = rootView;
    this.fsdEmptyState = fsdEmptyState;
    this.fsdRecyclerView = fsdRecyclerView;
    this.fsdSearchBar = fsdSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss: if fsdEmptyState is found but
    // fsdRecyclerView is not, fsdSearchBar is never searched and the exception names the
    // RecyclerView id.
    missingId: {
      id = R.id.fsdEmptyState;
      TextView fsdEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fsdEmptyState == null) {
        break missingId;
      }

      id = R.id.fsdRecyclerView;
      RecyclerView fsdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fsdRecyclerView == null) {
        break missingId;
      }

      id = R.id.fsdSearchBar;
      SearchView fsdSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fsdSearchBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is another type fails
      // here with a ClassCastException.
      return new FragmentStorageDocumentBinding((LinearLayout) rootView, fsdEmptyState,
          fsdRecyclerView, fsdSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
