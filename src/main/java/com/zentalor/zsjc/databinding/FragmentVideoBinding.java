/*
 * Holds typed references to the views of the fragment_video layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves each required view by id in a fixed order and hands them all to the private
 * constructor. If any view cannot be found, binding stops and throws a NullPointerException that
 * names that id, so an instance exists only when every public field is filled. The root must be a
 * RelativeLayout, because bind casts it to one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zentalor.zsjc.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LottieAnimationView centerRewardLottie;

  @NonNull
  public final LottieAnimationView circleRewardLottie;

  @NonNull
  public final TextView doubleBtMoney;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  @NonNull
  public final ImageView goldOfIv;

  @NonNull
  public final TextView goldOfMoney;

  @NonNull
  public final RelativeLayout goldOfRl;

  @NonNull
  public final ImageView gradeTaskBTv;

  @NonNull
  public final ImageView gradeTaskIv;

  @NonNull
  public final LottieAnimationView gradeTaskLottie;

  @NonNull
  public final RelativeLayout gradeTaskRl;

  @NonNull
  public final TextView gradeTaskTv;

  @NonNull
  public final ImageView homeHbFirstIv;

  @NonNull
  public final LottieAnimationView homeHbLottie;

  @NonNull
  public final RelativeLayout homeHbRl;

  @NonNull
  public final RelativeLayout homeHbTopRl;

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

  /**
   * Not a view but a nested binding over the included toast layout, built in bind from the view
   * found under reward_cash_toast.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  @NonNull
  public final RelativeLayout scrollGuideView;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already passed its null check by the time it arrives here.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull View centerLine,
      @NonNull LottieAnimationView centerRewardLottie,
      @NonNull LottieAnimationView circleRewardLottie, @NonNull TextView doubleBtMoney,
      @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2,
      @NonNull ImageView goldOfIv, @NonNull TextView goldOfMoney, @NonNull RelativeLayout goldOfRl,
      @NonNull ImageView gradeTaskBTv, @NonNull ImageView gradeTaskIv,
      @NonNull LottieAnimationView gradeTaskLottie, @NonNull RelativeLayout gradeTaskRl,
      @NonNull TextView gradeTaskTv, @NonNull ImageView homeHbFirstIv,
      @NonNull LottieAnimationView homeHbLottie, @NonNull RelativeLayout homeHbRl,
      @NonNull RelativeLayout homeHbTopRl, @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull RelativeLayout scrollGuideView) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.centerRewardLottie = centerRewardLottie;
    this.circleRewardLottie = circleRewardLottie;
    this.doubleBtMoney = doubleBtMoney;
    this.drawStyle1Frame = drawStyle1Frame;
    this.drawStyle1Frame2 = drawStyle1Frame2;
    this.goldOfIv = goldOfIv;
    this.goldOfMoney = goldOfMoney;
    this.goldOfRl = goldOfRl;
    this.gradeTaskBTv = gradeTaskBTv;
    this.gradeTaskIv = gradeTaskIv;
    this.gradeTaskLottie = gradeTaskLottie;
    this.gradeTaskRl = gradeTaskRl;
    this.gradeTaskTv = gradeTaskTv;
    this.homeHbFirstIv = homeHbFirstIv;
    this.homeHbLottie = homeHbLottie;
    this.homeHbRl = homeHbRl;
    this.homeHbTopRl = homeHbTopRl;
    this.lottieScrollGuide = lottieScrollGuide;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.scrollGuideView = scrollGuideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, while the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added by hand after
    // inflation so bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.center_reward_lottie;
      LottieAnimationView centerRewardLottie = ViewBindings.findChildViewById(rootView, id);
      if (centerRewardLottie == null) {
        break missingId;
      }

      id = R.id.circle_reward_lottie;
      LottieAnimationView circleRewardLottie = ViewBindings.findChildViewById(rootView, id);
      if (circleRewardLottie == null) {
        break missingId;
      }

      id = R.id.double_bt_money;
      TextView doubleBtMoney = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtMoney == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame;
      FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      id = R.id.gold_of_iv;
      ImageView goldOfIv = ViewBindings.findChildViewById(rootView, id);
      if (goldOfIv == null) {
        break missingId;
      }

      id = R.id.gold_of_money;
      TextView goldOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (goldOfMoney == null) {
        break missingId;
      }

      id = R.id.gold_of_rl;
      RelativeLayout goldOfRl = ViewBindings.findChildViewById(rootView, id);
      if (goldOfRl == null) {
        break missingId;
      }

      id = R.id.grade_task_b_tv;
      ImageView gradeTaskBTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskBTv == null) {
        break missingId;
      }

      id = R.id.grade_task_iv;
      ImageView gradeTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskIv == null) {
        break missingId;
      }

      id = R.id.grade_task_lottie;
      LottieAnimationView gradeTaskLottie = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskLottie == null) {
        break missingId;
      }

      id = R.id.grade_task_rl;
      RelativeLayout gradeTaskRl = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskRl == null) {
        break missingId;
      }

      id = R.id.grade_task_tv;
      TextView gradeTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskTv == null) {
        break missingId;
      }

      id = R.id.home_hb_first_iv;
      ImageView homeHbFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (homeHbFirstIv == null) {
        break missingId;
      }

      id = R.id.home_hb_lottie;
      LottieAnimationView homeHbLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeHbLottie == null) {
        break missingId;
      }

      id = R.id.home_hb_rl;
      RelativeLayout homeHbRl = ViewBindings.findChildViewById(rootView, id);
      if (homeHbRl == null) {
        break missingId;
      }

      id = R.id.home_hb_top_rl;
      RelativeLayout homeHbTopRl = ViewBindings.findChildViewById(rootView, id);
      if (homeHbTopRl == null) {
        break missingId;
      }

      id = R.id.lottie_scroll_guide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      // The include's root is first located as a plain View; only once it is found is it wrapped
      // by RewardCashToastBinding.bind, whose own lookups cover the views inside the toast.
      View rewardCashToastView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToastView == null) {
        break missingId;
      }
      RewardCashToastBinding rewardCashToast = RewardCashToastBinding.bind(rewardCashToastView);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.rl_gold_anim;
      RelativeLayout rlGoldAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldAnim == null) {
        break missingId;
      }

      id = R.id.scroll_guide_view;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentVideoBinding((RelativeLayout) rootView, centerLine, centerRewardLottie,
          circleRewardLottie, doubleBtMoney, drawStyle1Frame, drawStyle1Frame2, goldOfIv,
          goldOfMoney, goldOfRl, gradeTaskBTv, gradeTaskIv, gradeTaskLottie, gradeTaskRl,
          gradeTaskTv, homeHbFirstIv, homeHbLottie, homeHbRl, homeHbTopRl, lottieScrollGuide,
          rewardCashToast, rlCashAnim, rlGoldAnim, scrollGuideView);
    }
    // This line is only reached through a break, so id always holds the lookup that failed;
    // getResourceName turns that number into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time, instead of leaving
    // a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
