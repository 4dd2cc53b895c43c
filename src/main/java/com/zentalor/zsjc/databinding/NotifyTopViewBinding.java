/*
 * Holds typed references to four views of a layout under a RelativeLayout root: two images and two
 * texts. bind resolves the four ids in order and throws a NullPointerException naming the first id
 * not found. The inflate overloads build the view and route through bind, so a returned holder
 * always has all fields set.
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

public final class NotifyTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView otherVideoShow;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userMsg;

  @NonNull
  public final TextView userName;

  private NotifyTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView otherVideoShow, @NonNull ImageView userIcon, @NonNull TextView userMsg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.otherVideoShow = otherVideoShow;
    this.userIcon = userIcon;
    this.userMsg = userMsg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the new view, then attaches only on request. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notify_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyTopViewBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the id that failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both user_icon and
      // user_name are absent, the error names user_icon.
      id = R.id.other_video_show;
      ImageView otherVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoShow == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_msg;
      TextView userMsg = ViewBindings.findChildViewById(rootView, id);
      if (userMsg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new NotifyTopViewBinding((RelativeLayout) rootView, otherVideoShow, userIcon, userMsg,
          userName);
    }
    // Turns the failed int id into its full resource name. For example, a missing user_msg yields
    // a message ending with that entry's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
