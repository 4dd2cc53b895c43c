/*
 * Binds a dialog layout with a RelativeLayout root and two images: close, which is checked first,
 * and newerBg. inflate loads a fixed layout and passes its root to bind. bind looks for close and
 * then newerBg below the root. It throws a NullPointerException naming whichever is absent first,
 * or returns a binding that holds both images with the root.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewer2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView newerBg;

  private DialogNewer2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView newerBg) {
    this.rootView = rootView;
    this.close = close;
    this.newerBg = newerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558555, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewer2Binding bind(@NonNull View rootView) {
    // If both views are absent, the exception names close, because its lookup runs first and
    // breaks before newerBg is tried.
    int id;
    missingId: {
      id = 2131362105;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131363963;
      ImageView newerBg = ViewBindings.findChildViewById(rootView, id);
      if (newerBg == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root that is not a RelativeLayout throws
      // ClassCastException here even though both children were found.
      return new DialogNewer2Binding((RelativeLayout) rootView, close, newerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
