/*
 * Holds the views of the fragment_storage_signature layout: a LinearLayout root with an
 * empty-state TextView and a RecyclerView. The two inflate overloads produce the root and pass it
 * to bind, which resolves both children by id before building the instance.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentStorageSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fssEmptyState;

  @NonNull
  public final RecyclerView fssRecyclerView;

  private FragmentStorageSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fssEmptyState, @NonNull RecyclerView fssRecyclerView) {
    this.rootView = rootView;
    this.fssEmptyState = fssEmptyState;
    this.fssRecyclerView = fssRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageSignatureBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, the error path names fssEmptyState if it is absent, and names
    // fssRecyclerView only when the TextView was found but the list was not.
    missingId: {
      id = R.id.fssEmptyState;
      TextView fssEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fssEmptyState == null) {
        break missingId;
      }

      id = R.id.fssRecyclerView;
      RecyclerView fssRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even after
      // both children were found.
      return new FragmentStorageSignatureBinding((LinearLayout) rootView, fssEmptyState,
          fssRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
