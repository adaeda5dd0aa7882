/*
 * Wraps the fragment_signature layout, whose root must be a LinearLayout, in a binding that holds
 * that root and its one RecyclerView. The inflate overloads inflate the layout and pass it to
 * bind, which throws a NullPointerException naming the ID if the RecyclerView is absent.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.esignature.R;

public final class FragmentSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fsignatureRV;

  private FragmentSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fsignatureRV) {
    this.rootView = rootView;
    this.fsignatureRV = fsignatureRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, leaving this block by break always means R.id.fsignatureRV was
    // not found under rootView.
    missingId: {
      id = R.id.fsignatureRV;
      RecyclerView fsignatureRV = ViewBindings.findChildViewById(rootView, id);
      if (fsignatureRV == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentSignatureBinding((LinearLayout) rootView, fsignatureRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
