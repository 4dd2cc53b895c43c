/*
 * Binds a layout whose single RelativeLayout is both the root and the only exposed view. bind
 * therefore needs no child lookups; it only checks for null and casts.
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

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout networkView;

  private NetworkErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout networkView) {
    this.rootView = rootView;
    this.networkView = networkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    // Makes a null argument fail here with the parameter name. Otherwise a null would pass the
    // cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // networkView and rootView refer to the same object. A root that is not a RelativeLayout
    // throws ClassCastException here.
    RelativeLayout networkView = (RelativeLayout) rootView;

    return new NetworkErrorBinding((RelativeLayout) rootView, networkView);
  }
}
