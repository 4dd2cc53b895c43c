/*
 * Binds tab_text_item_layout, a layout that is a single TextView: that one view is both the root
 * returned by getRoot and the public textNum field, and both inflate overloads end in bind.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentalor.zsjc.R;

public final class TabTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textNum;

  private TabTextItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textNum) {
    this.rootView = rootView;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_text_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, since the new root is attached through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the only view, so it is cast rather than searched for; a root of any other type
    // throws ClassCastException here.
    TextView textNum = (TextView) rootView;

    return new TabTextItemLayoutBinding((TextView) rootView, textNum);
  }
}
