/*
 * Wraps a layout rooted in a RelativeLayout that holds three text views, an image, three Lottie
 * animation views, a LinearLayout and one more text view. inflate always inflates detached,
 * attaches by hand when asked, and then passes the root to bind. bind looks up each required child
 * by id in a fixed order. Once every child is found, it builds the immutable holder; the first
 * missing child instead raises an exception that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class GuideNewUserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final TextView clickReceive;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LottieAnimationView lotteryView1;

  @NonNull
  public final LottieAnimationView lotteryView2;

  @NonNull
  public final LottieAnimationView lotteryView3;

  @NonNull
  public final LinearLayout moneyRl;

  @NonNull
  public final TextView moneyTv;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private GuideNewUserDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerLine,
      @NonNull TextView centerView, @NonNull TextView clickReceive, @NonNull ImageView ivGuide,
      @NonNull LottieAnimationView lotteryView1, @NonNull LottieAnimationView lotteryView2,
      @NonNull LottieAnimationView lotteryView3, @NonNull LinearLayout moneyRl,
      @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.centerView = centerView;
    this.clickReceive = clickReceive;
    this.ivGuide = ivGuide;
    this.lotteryView1 = lotteryView1;
    this.lotteryView2 = lotteryView2;
    this.lotteryView3 = lotteryView3;
    this.moneyRl = moneyRl;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static GuideNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. The parent, if given, still supplies layout params. With
    // attachToParent true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(2131558582, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewUserDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the child that was missing.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor call and
    // reaching the exception below. For example, if centerView is absent, id still holds its value
    // when the break happens.
    missingId: {
      id = 2131362059;
      TextView centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = 2131362065;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = 2131362101;
      TextView clickReceive = ViewBindings.findChildViewById(rootView, id);
      if (clickReceive == null) {
        break missingId;
      }

      id = 2131362593;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = 2131363827;
      LottieAnimationView lotteryView1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView1 == null) {
        break missingId;
      }

      id = 2131363828;
      LottieAnimationView lotteryView2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView2 == null) {
        break missingId;
      }

      id = 2131363829;
      LottieAnimationView lotteryView3 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView3 == null) {
        break missingId;
      }

      id = 2131363876;
      LinearLayout moneyRl = ViewBindings.findChildViewById(rootView, id);
      if (moneyRl == null) {
        break missingId;
      }

      id = 2131363887;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new GuideNewUserDialogBinding((RelativeLayout) rootView, centerLine, centerView,
          clickReceive, ivGuide, lotteryView1, lotteryView2, lotteryView3, moneyRl, moneyTv);
    }
    // Turns the id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
