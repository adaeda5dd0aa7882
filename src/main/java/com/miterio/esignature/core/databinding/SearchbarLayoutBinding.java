/*
 * Binds the searchbar_layout layout, whose root element is itself a SearchView. No child lookup
 * happens: bind casts the root and stores the same object both as the root and as slSearchBar.
 */
package com.miterio.esignature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.miterio.esignature.core.R;

public final class SearchbarLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  /**
   * Always the same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final SearchView slSearchBar;

  private SearchbarLayoutBinding(@NonNull SearchView rootView, @NonNull SearchView slSearchBar) {
    this.rootView = rootView;
    this.slSearchBar = slSearchBar;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, requiring a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.searchbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a SearchView.
    SearchView slSearchBar = (SearchView) rootView;

    return new SearchbarLayoutBinding((SearchView) rootView, slSearchBar);
  }
}
