/*
 * Inflates or wraps the activity_main layout and keeps typed references to its views, so callers
 * reach them without ID lookups. Both inflate overloads produce the root view and hand it to bind.
 * bind resolves each required child, wraps the toolbar in its own nested binding, and throws if a
 * child is absent. The private constructor is reached only from bind, so every field is final and
 * points into the one view tree that getRoot returns.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miterio.esignature.R;
import com.miterio.esignature.toolbar.databinding.ToolBarBinding;

@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top of the bound tree; amContainer holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout amBannerContainer;

  @NonNull
  public final BottomNavigationView amBottomNavigationView;

  @NonNull
  public final LinearLayout amContainer;

  @NonNull
  public final FragmentContainerView amFragmentContainer;

  /**
   * A nested binding rather than a view: bind finds the child with the amToolbar ID and wraps it
   * with ToolBarBinding.bind.
   */
  @NonNull
  public final ToolBarBinding amToolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout amBannerContainer,
      @NonNull BottomNavigationView amBottomNavigationView, @NonNull LinearLayout amContainer,
      @NonNull FragmentContainerView amFragmentContainer, @NonNull ToolBarBinding amToolbar) {
    this.rootView = rootView;
    this.amBannerContainer = amBannerContainer;
    this.amBottomNavigationView = amBottomNavigationView;
    this.amContainer = amContainer;
    this.amFragmentContainer = amFragmentContainer;
    this.amToolbar = amToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the parent only supplies layout parameters, then adds
   * the root by hand when asked. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this labelled block leaves
    // id naming the first absent view, which the code after the block reports.
    missingId: {
      id = R.id.amBannerContainer;
      FrameLayout amBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (amBannerContainer == null) {
        break missingId;
      }

      id = R.id.amBottomNavigationView;
      BottomNavigationView amBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (amBottomNavigationView == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of searched for among the
      // children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout amContainer = (LinearLayout) rootView;

      id = R.id.amFragmentContainer;
      FragmentContainerView amFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (amFragmentContainer == null) {
        break missingId;
      }

      id = R.id.amToolbar;
      View amToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amToolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_amToolbar = ToolBarBinding.bind(amToolbar);

      return new ActivityMainBinding((LinearLayout) rootView, amBannerContainer,
          amBottomNavigationView, amContainer, amFragmentContainer, binding_amToolbar);
    }
    // getResourceName turns the failing ID into a readable name; with the toolbar absent, for
    // example, it ends in id/amToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
