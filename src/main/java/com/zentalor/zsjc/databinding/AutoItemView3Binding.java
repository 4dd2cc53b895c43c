/*
 * Binds a RelativeLayout root with a TextView msg and an ImageView userHead, using the same lookup
 * scheme as its sibling bindings but its own layout resource. inflate builds the views and calls
 * bind. bind resolves msg and then userHead by id and throws at the first one absent, naming it.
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

public final class AutoItemView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView userHead;

  private AutoItemView3Binding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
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
  public static AutoItemView3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoItemView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is left to the check
    // below, so bind always gets the layout root.
    View root = inflater.inflate(2131558473, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view passed in must be a RelativeLayout; any other type makes the closing cast throw
   * ClassCastException.
   */
  @NonNull
  public static AutoItemView3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Only checked after msg succeeded, so a layout lacking both ids reports msg.
      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new AutoItemView3Binding((RelativeLayout) rootView, msg, userHead);
    }
    // For a missing msg, the message ends with ":id/msg"; when called via inflate, the root
    // already exists and may already be attached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
