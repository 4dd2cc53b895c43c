/*
 * Wraps a layout whose root is a RelativeLayout with no child views referenced. inflate creates
 * the root detached and attaches it on request, and bind only checks for null and casts.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GuideRoundviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuideRoundviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoundviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoundviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558583, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoundviewBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when rootView is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a RelativeLayout.
    return new GuideRoundviewBinding((RelativeLayout) rootView);
  }
}
