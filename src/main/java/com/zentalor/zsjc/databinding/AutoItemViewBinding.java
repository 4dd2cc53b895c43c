/*
 * Binds a RelativeLayout root with a TextView msg and an ImageView userHead taken from its own
 * layout resource. inflate creates the views and calls bind, which resolves the two children by id
 * in order. Either every reference is present in the returned holder, or a NullPointerException
 * names the first missing id.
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

public final class AutoItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView userHead;

  private AutoItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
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
  public static AutoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false applies parent's layout parameters to the root without attaching
    // it, so the value handed to bind is the layout root itself.
    View root = inflater.inflate(2131558471, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root; a different root type fails the cast at the end with
   * ClassCastException.
   */
  @NonNull
  public static AutoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Runs only after msg was found, so msg is the one reported when both are absent.
      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new AutoItemViewBinding((RelativeLayout) rootView, msg, userHead);
    }
    // If user_head is the one missing, id still holds R.id.user_head and the message ends with
    // ":id/user_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
