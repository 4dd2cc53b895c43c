/*
 * Binds a small dialog layout whose RelativeLayout root holds a single image, newerBg. inflate
 * builds the tree and calls bind. bind returns the binding only if that image is found below the
 * root, and otherwise throws a NullPointerException naming its id.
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

public final class DialogNewer1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newerBg;

  private DialogNewer1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView newerBg) {
    this.rootView = rootView;
    this.newerBg = newerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558554, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewer1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // DialogNewer2Binding uses this same id literal for its newerBg. A tree from either layout
      // passes this check, because only this id and the root type are tested; the class name only
      // decides which layout inflate loads.
      id = 2131363963;
      ImageView newerBg = ViewBindings.findChildViewById(rootView, id);
      if (newerBg == null) {
        break missingId;
      }

      return new DialogNewer1Binding((RelativeLayout) rootView, newerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
