/*
 * Holds typed references to the views of the fragment_storage_container layout: a LinearLayout
 * root, an indicator View, a TabLayout and a ViewPager2. Either inflate overload produces the root
 * view and hands it to bind. bind looks up each required child by id and builds the instance only
 * when all three are found; otherwise it throws, naming the first id it could not find.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miterio.esignature.R;

public final class FragmentStorageContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View stcIndicator;

  @NonNull
  public final TabLayout stcTabLayout;

  @NonNull
  public final ViewPager2 stcViewPager;

  private FragmentStorageContainerBinding(@NonNull LinearLayout rootView,
      @NonNull View stcIndicator, @NonNull TabLayout stcTabLayout,
      @NonNull ViewPager2 stcViewPager) {
    this.rootView = rootView;
    this.stcIndicator = stcIndicator;
    this.stcTabLayout = stcTabLayout;
    this.stcViewPager = stcViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_storage_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if only stcViewPager is absent, the message names that id.
    missingId: {
      id = R.id.stcIndicator;
      View stcIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stcIndicator == null) {
        break missingId;
      }

      id = R.id.stcTabLayout;
      TabLayout stcTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stcTabLayout == null) {
        break missingId;
      }

      id = R.id.stcViewPager;
      ViewPager2 stcViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stcViewPager == null) {
        break missingId;
      }

      return new FragmentStorageContainerBinding((LinearLayout) rootView, stcIndicator,
          stcTabLayout, stcViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
