/*
 * Wraps the fragment_storage_document_conatiner layout, whose ConstraintLayout root is also its
 * only bound view. bind needs no child lookup, so it cannot fail on a missing id, only on a null
 * or wrongly typed root.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miterio.esignature.R;

public final class FragmentStorageDocumentConatinerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fsdcContainer;

  private FragmentStorageDocumentConatinerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fsdcContainer) {
    this.rootView = rootView;
    this.fsdcContainer = fsdcContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageDocumentConatinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageDocumentConatinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_document_conatiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageDocumentConatinerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object, so getRoot() and fsdcContainer return one
    // view; the cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout fsdcContainer = (ConstraintLayout) rootView;

    return new FragmentStorageDocumentConatinerBinding((ConstraintLayout) rootView,
        fsdcContainer);
  }
}
