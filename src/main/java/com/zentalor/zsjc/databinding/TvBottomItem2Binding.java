/*
 * Inflates or wraps one layout and exposes six of its child views as typed final fields beside the
 * RelativeLayout root, each child found by its ID. Both inflate overloads end in bind, which does
 * every lookup once, so callers read the fields instead of calling findViewById themselves. If any
 * required child is absent, bind throws instead of returning a partly filled object, so every
 * field is non-null on any instance that exists.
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

public final class TvBottomItem2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView tvEpisodeNum;

  @NonNull
  public final TextView tvType;

  private TvBottomItem2Binding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView img, @NonNull RelativeLayout rlLock, @NonNull View selectView,
      @NonNull TextView tvEpisodeNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.rlLock = rlLock;
    this.selectView = selectView;
    this.tvEpisodeNum = tvEpisodeNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBottomItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBottomItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new root rather than the parent. The
    // caller's flag is applied by hand on the next line, and a true flag needs a non-null parent.
    View root = inflater.inflate(2131559270, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBottomItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. If both img and tvType are absent, the error names img.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_episode_num;
      TextView tvEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new TvBottomItem2Binding((RelativeLayout) rootView, content, img, rlLock, selectView,
          tvEpisodeNum, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
