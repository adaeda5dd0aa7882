/*
 * Binds the item_select_style_auto_signature_recyclerview layout, whose root is itself an
 * AppCompatCheckBox with no child views to find. getRoot and issasrItemSelectStyle therefore
 * return the same checkbox. bind does no id lookups, so it cannot report a missing view.
 */
package com.miterio.esignature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.miterio.esignature.R;

public final class ItemSelectStyleAutoSignatureRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox issasrItemSelectStyle;

  private ItemSelectStyleAutoSignatureRecyclerviewBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox issasrItemSelectStyle) {
    this.rootView = rootView;
    this.issasrItemSelectStyle = issasrItemSelectStyle;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStyleAutoSignatureRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the checkbox is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStyleAutoSignatureRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_style_auto_signature_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStyleAutoSignatureRecyclerviewBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException carrying the parameter name rather than failing
    // later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not an AppCompatCheckBox, this cast throws ClassCastException.
    AppCompatCheckBox issasrItemSelectStyle = (AppCompatCheckBox) rootView;

    return new ItemSelectStyleAutoSignatureRecyclerviewBinding((AppCompatCheckBox) rootView,
        issasrItemSelectStyle);
  }
}
