/*
 * Binds a layout whose RelativeLayout root also serves as tvBg and contains a RecyclerView called
 * videoList. It uses the same inflate-then-bind path and throws when the list is missing.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tvBg;

  @NonNull
  public final RecyclerView videoList;

  private FragmentTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tvBg,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(2131558573, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the root view itself is the tvBg layout
      RelativeLayout tvBg = (RelativeLayout) rootView;

      // videoList is the only lookup. If it is absent, id keeps this value and the throw below
      // names its resource.
      id = 2131365074;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // rootView and tvBg are the same object, passed twice.
      return new FragmentTabBinding((RelativeLayout) rootView, tvBg, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
