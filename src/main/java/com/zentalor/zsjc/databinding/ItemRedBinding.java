/*
 * View binding for a layout whose root is a RelativeLayout. inflate builds the root and hands it
 * to bind, which only checks and casts it, and getRoot returns it typed.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentalor.zsjc.R;

/**
 * The item_red layout is a RelativeLayout with no child ids, so the binding only wraps the root.
 */
public final class ItemRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemRedBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent still supplies layout params, and then added by
    // hand. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBinding bind(@NonNull View rootView) {
    // The check is kept because @NonNull is not enforced at runtime. A root that is not a
    // RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemRedBinding((RelativeLayout) rootView);
  }
}
