/*
 * Binds the collect screen's eleven required views to typed fields. These include two
 * RecyclerViews, several RelativeLayout containers, text labels, a back control and a TitleView.
 * inflate expands R.layout.activity_collect and passes the root to bind. bind searches the root
 * for each id in a fixed order, casts the root to RelativeLayout, and returns the binding. If any
 * view is absent it throws a NullPointerException naming the first absent one, so a layout edit
 * that drops or renames one of these ids fails at bind time.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.view.TitleView;

/**
 * Every public field is final and set once by the private constructor, so the references stay
 * fixed for the binding's life.
 */
public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backVideo;

  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final RelativeLayout hotRl;

  @NonNull
  public final TextView hotTitle;

  /**
   * This field has LinearLayout type, so the view with id iv_back must be a LinearLayout in the
   * layout.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout myCollectVideoRl;

  @NonNull
  public final TextView tips;

  /**
   * TitleView comes from another package; the findChildViewById result is assigned to this type,
   * so the layout's title view must be a TitleView.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final RecyclerView videoList;

  private ActivityCollectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backVideo,
      @NonNull RecyclerView collectList, @NonNull TextView collectTitle,
      @NonNull RelativeLayout emptyRl, @NonNull RelativeLayout hotRl, @NonNull TextView hotTitle,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout myCollectVideoRl,
      @NonNull TextView tips, @NonNull TitleView title, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.backVideo = backVideo;
    this.collectList = collectList;
    this.collectTitle = collectTitle;
    this.emptyRl = emptyRl;
    this.hotRl = hotRl;
    this.hotTitle = hotTitle;
    this.ivBack = ivBack;
    this.myCollectVideoRl = myCollectVideoRl;
    this.tips = tips;
    this.title = title;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params during inflation; the root is added to it
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so the error path always knows which of the eleven views was not
    // found. Lookups stop at the first null, and later views are not checked.
    missingId: {
      id = R.id.back_video;
      ImageView backVideo = ViewBindings.findChildViewById(rootView, id);
      if (backVideo == null) {
        break missingId;
      }

      id = R.id.collect_list;
      RecyclerView collectList = ViewBindings.findChildViewById(rootView, id);
      if (collectList == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.hot_rl;
      RelativeLayout hotRl = ViewBindings.findChildViewById(rootView, id);
      if (hotRl == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_collect_video_rl;
      RelativeLayout myCollectVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (myCollectVideoRl == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      // The assignment expects the view found under R.id.title to be a TitleView.
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several parameters share
      // a type. For example, collectList and videoList are both RecyclerView, and emptyRl, hotRl
      // and myCollectVideoRl are all RelativeLayout.
      return new ActivityCollectBinding((RelativeLayout) rootView, backVideo, collectList,
          collectTitle, emptyRl, hotRl, hotTitle, ivBack, myCollectVideoRl, tips, title, videoList);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
