/*
 * Binds the views of the activity_main layout to typed, final fields. Callers either use an
 * inflate overload, which inflates the layout and then calls bind, or call bind directly on a view
 * tree that is already inflated. bind looks up each required view by id, wraps the included layout
 * in IncludeCashSuccessBinding, and passes the results to the private constructor. If any lookup
 * fails, no instance is made, and a NullPointerException names the first id that was not found.
 * The root must be a RelativeLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;

/**
 * Instances come only from bind, through the private constructor, so each public field holds a
 * view that was found when the object was built.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Holds a nested binding built over the included layout, rather than the include's root View.
   */
  @NonNull
  public final IncludeCashSuccessBinding includeWxAutoCash;

  @NonNull
  public final ImageView ivCashAnimation;

  @NonNull
  public final ConstraintLayout layoutMoenyPop;

  @NonNull
  public final RelativeLayout rlCashAnimation;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * Same object as rootView and getRoot(), because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TextView taskPopTv;

  @NonNull
  public final TextView textTabMsg;

  @NonNull
  public final TextView tvCashAnimation;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull IncludeCashSuccessBinding includeWxAutoCash, @NonNull ImageView ivCashAnimation,
      @NonNull ConstraintLayout layoutMoenyPop, @NonNull RelativeLayout rlCashAnimation,
      @NonNull RelativeLayout rlTip, @NonNull RelativeLayout rootview, @NonNull TextView taskPopTv,
      @NonNull TextView textTabMsg, @NonNull TextView tvCashAnimation,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.bottomNavigation = bottomNavigation;
    this.includeWxAutoCash = includeWxAutoCash;
    this.ivCashAnimation = ivCashAnimation;
    this.layoutMoenyPop = layoutMoenyPop;
    this.rlCashAnimation = rlCashAnimation;
    this.rlTip = rlTip;
    this.rootview = rootview;
    this.taskPopTv = taskPopTv;
    this.textTabMsg = textTabMsg;
    this.tvCashAnimation = tvCashAnimation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching. A non-null
    // parent still supplies layout params for the root, and the view is then added by hand. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first
      // one. For example, if both arrow_down and view_pager are absent, id still holds
      // R.id.arrow_down at the break.
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.include_wx_auto_cash;
      View includeWxAutoCash = ViewBindings.findChildViewById(rootView, id);
      if (includeWxAutoCash == null) {
        break missingId;
      }
      // Only the include's root is checked here; binding the views inside it is left to
      // IncludeCashSuccessBinding.bind.
      IncludeCashSuccessBinding binding_includeWxAutoCash = IncludeCashSuccessBinding.bind(includeWxAutoCash);

      id = R.id.iv_cash_animation;
      ImageView ivCashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivCashAnimation == null) {
        break missingId;
      }

      id = R.id.layout_moeny_pop;
      ConstraintLayout layoutMoenyPop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoenyPop == null) {
        break missingId;
      }

      id = R.id.rl_cash_animation;
      RelativeLayout rlCashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnimation == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      // This field is the root itself, taken by a cast instead of by findChildViewById, which
      // searches only the views below the root.
      RelativeLayout rootview = (RelativeLayout) rootView;

      id = R.id.task_pop_tv;
      TextView taskPopTv = ViewBindings.findChildViewById(rootView, id);
      if (taskPopTv == null) {
        break missingId;
      }

      id = R.id.text_tab_msg;
      TextView textTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (textTabMsg == null) {
        break missingId;
      }

      id = R.id.tv_cash_animation;
      TextView tvCashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAnimation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, arrowDown, bottomNavigation,
          binding_includeWxAutoCash, ivCashAnimation, layoutMoenyPop, rlCashAnimation, rlTip,
          rootview, taskPopTv, textTabMsg, tvCashAnimation, viewPager);
    }
    // Reached only from a break, so id names the first view that was not found, for example
    // "com.zentalor.zsjc:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
