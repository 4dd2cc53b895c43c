/*
 * Gives typed access to the views of the activity_play_video layout. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up sixteen required children by ID
 * in a fixed order and hands them, with the root, to the private constructor. The finished object
 * only holds references and does no further lookups. The first child that is not found stops
 * binding with a NullPointerException naming that ID, so removing or renaming one of these IDs in
 * the layout fails at bind time rather than at first use.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zentalor.zsjc.R;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;
import com.dalnora.pack.view.lucky.LuckyView;
import com.dalnora.pack.view.sign.SignView;

public final class ActivityPlayVideoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to RelativeLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivPause;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

  @NonNull
  public final LuckyView luckyview;

  @NonNull
  public final NoNetFrameLayout networkErrorLayout;

  @NonNull
  public final RelativeLayout scrollGuideView;

  @NonNull
  public final SignView signView;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textGoldPop;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RecyclerView videoAnswerRecyclerview;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null.
   */
  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull TextView countNum, @NonNull ImageView ivGuide,
      @NonNull ImageView ivPause, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout layoutNetEmpty, @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull LuckyView luckyview, @NonNull NoNetFrameLayout networkErrorLayout,
      @NonNull RelativeLayout scrollGuideView, @NonNull SignView signView,
      @NonNull VSwipeRefreshLayout swipeRefresh, @NonNull TextView textGoldPop,
      @NonNull TextView titleBottom, @NonNull TitleView titleViewTop, @NonNull TextView tvNum,
      @NonNull RecyclerView videoAnswerRecyclerview) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.countNum = countNum;
    this.ivGuide = ivGuide;
    this.ivPause = ivPause;
    this.layoutContainer = layoutContainer;
    this.layoutNetEmpty = layoutNetEmpty;
    this.lottieScrollGuide = lottieScrollGuide;
    this.luckyview = luckyview;
    this.networkErrorLayout = networkErrorLayout;
    this.scrollGuideView = scrollGuideView;
    this.signView = signView;
    this.swipeRefresh = swipeRefresh;
    this.textGoldPop = textGoldPop;
    this.titleBottom = titleBottom;
    this.titleViewTop = titleViewTop;
    this.tvNum = tvNum;
    this.videoAnswerRecyclerview = videoAnswerRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflater has no container to build the root's
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build the root's layout params
    // for that parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step sets id before searching and breaks out of this block when the search returns
    // null, so the first missing view ends binding and later IDs go unchecked. For example, if
    // iv_guide is absent, id equals R.id.iv_guide when control reaches the throw below.
    missingId: {
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.count_num;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      // The root view serves as layout_container; no search is made for that ID.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_net_empty;
      LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.lottie_scroll_guide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
        break missingId;
      }

      id = R.id.luckyview;
      LuckyView luckyview = ViewBindings.findChildViewById(rootView, id);
      if (luckyview == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      NoNetFrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.scroll_guide_view;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      id = R.id.sign_view;
      SignView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_gold_pop;
      TextView textGoldPop = ViewBindings.findChildViewById(rootView, id);
      if (textGoldPop == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.video_answer_recyclerview;
      RecyclerView videoAnswerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoAnswerRecyclerview == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups returned a non-null view.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, bottomView, countNum, ivGuide,
          ivPause, layoutContainer, layoutNetEmpty, lottieScrollGuide, luckyview,
          networkErrorLayout, scrollGuideView, signView, swipeRefresh, textGoldPop, titleBottom,
          titleViewTop, tvNum, videoAnswerRecyclerview);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name, so the
    // message names the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
