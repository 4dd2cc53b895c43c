/*
 * Binds three child views of one inflated layout, whose root is a WhRtLayout, to final fields. An
 * instance comes either from the inflate overloads or from calling bind on an existing view. bind
 * checks rlLock, selectView and tvEpisodeNum in that order and throws on the first absent one, so
 * a returned instance never holds a null field.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.view.WhRtLayout;

public final class TvBottomItemBinding implements ViewBinding {
  @NonNull
  private final WhRtLayout rootView;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView tvEpisodeNum;

  private TvBottomItemBinding(@NonNull WhRtLayout rootView, @NonNull RelativeLayout rlLock,
      @NonNull View selectView, @NonNull TextView tvEpisodeNum) {
    this.rootView = rootView;
    this.rlLock = rlLock;
    this.selectView = selectView;
    this.tvEpisodeNum = tvEpisodeNum;
  }

  @Override
  @NonNull
  public WhRtLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself. It is added to parent only if
    // asked, and that requires parent to be non-null.
    View root = inflater.inflate(2131559269, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBottomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast assumes the layout's root is a WhRtLayout. Any other root type fails here with
      // ClassCastException, after all three lookups have succeeded.
      return new TvBottomItemBinding((WhRtLayout) rootView, rlLock, selectView, tvEpisodeNum);
    }
    // getResourceName turns the stored ID into its package:type/entry form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
