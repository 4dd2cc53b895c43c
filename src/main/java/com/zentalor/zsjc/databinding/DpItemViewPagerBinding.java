/*
 * Binds the dp_item_view_pager layout to typed fields: a FrameLayout container, four ImageViews
 * and three TextViews under a RelativeLayout root. Both inflate overloads lead to bind, which
 * looks up each child in a fixed order. bind then either builds an instance or throws with the
 * name of the first missing ID. The root is exposed twice, through getRoot and through the public
 * rootView field, and both refer to the same object.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class DpItemViewPagerBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView isShowVideo;

  @NonNull
  public final ImageView isShowVideoTitle;

  /**
   * Not looked up by ID: bind fills it with the root view passed in, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final ImageView videoIcon;

  private DpItemViewPagerBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout flContainer, @NonNull ImageView isShowVideo,
      @NonNull ImageView isShowVideoTitle, @NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitleContent,
      @NonNull ImageView videoIcon) {
    this.rootView_ = rootView_;
    this.flContainer = flContainer;
    this.isShowVideo = isShowVideo;
    this.isShowVideoTitle = isShowVideoTitle;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleContent = tvTitleContent;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DpItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dp_item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpItemViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so the failure path below can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.is_show_video;
      ImageView isShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (isShowVideo == null) {
        break missingId;
      }

      id = R.id.is_show_video_title;
      ImageView isShowVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (isShowVideoTitle == null) {
        break missingId;
      }

      // The root is cast only after the first three children are found. A root that is not a
      // RelativeLayout therefore throws ClassCastException at this point, before the remaining
      // lookups run.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The tv_title ID comes from the com.lannevel.union.sdk R class, not this app's R, so the
      // layout's TextView must carry that library's ID or this lookup returns null and bind
      // throws.
      id = com.zentalor.zsjc.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root object; the constructor stores them as
      // rootView_ and rootView.
      return new DpItemViewPagerBinding((RelativeLayout) rootView, flContainer, isShowVideo,
          isShowVideoTitle, rootView_, tvTitle, tvTitle2, tvTitleContent, videoIcon);
    }
    // Only a break reaches this point; the message carries the resource name of the last ID tried,
    // for example the full name for video_icon if that lookup alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
