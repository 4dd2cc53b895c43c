/*
 * Binds a RelativeLayout root holding a TextView msg and an ImageView userHead. inflate builds the
 * views from its layout resource and passes the root to bind, which looks the two children up by
 * id in order. bind either returns the holder or throws, naming the first missing id.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class AutoItemView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView userHead;

  private AutoItemView2Binding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
      @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.msg = msg;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-derived layout parameters while
    // still returning the layout root for bind.
    View root = inflater.inflate(2131558472, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing both ids; a wrong root type fails the final cast
   * with ClassCastException.
   */
  @NonNull
  public static AutoItemView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Reached only if msg was found; when both children are missing, only msg is reported.
      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new AutoItemView2Binding((RelativeLayout) rootView, msg, userHead);
    }
    // A missing user_head leaves that id in id, so the message ends with ":id/user_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
