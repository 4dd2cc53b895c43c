/*
 * Binds a dialog layout with a RelativeLayout root to ten children, including an
 * AutoPollRecyclerView, a LottieAnimationView and a LotteryDialogView. Callers get the views
 * either by inflating the layout or by binding a tree they already have, and both paths end in
 * bind. bind checks each child in declaration order. If every child is found it passes all of
 * them, with the root, to the private constructor; otherwise it throws a NullPointerException
 * carrying the resource name of the first child absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.lottery.LotteryDialogView;
import com.dalnora.pack.view.AutoPollRecyclerView;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoPollRecyclerView autoRecyclerView;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final LottieAnimationView ivLotteryBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView lotteryTv1;

  @NonNull
  public final TextView lotteryTv2;

  @NonNull
  public final LotteryDialogView lotteryview;

  private DialogLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoPollRecyclerView autoRecyclerView, @NonNull ImageView centerImg,
      @NonNull ImageView closeIv, @NonNull ImageView ivLottery,
      @NonNull LottieAnimationView ivLotteryBg, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout lay, @NonNull TextView lotteryTv1, @NonNull TextView lotteryTv2,
      @NonNull LotteryDialogView lotteryview) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.centerImg = centerImg;
    this.closeIv = closeIv;
    this.ivLottery = ivLottery;
    this.ivLotteryBg = ivLotteryBg;
    this.ivTitle = ivTitle;
    this.lay = lay;
    this.lotteryTv1 = lotteryTv1;
    this.lotteryTv2 = lotteryTv2;
    this.lotteryview = lotteryview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must add getRoot() to a window or container for it
    // to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout literal is fixed, so inflate always loads that one layout. A tree from a
    // different layout passed straight to bind succeeds only if it has every id and type checked
    // below.
    View root = inflater.inflate(2131558552, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first one that returns null breaks out with id naming
    // that view. Only one missing view is reported, even when several are absent.
    int id;
    missingId: {
      id = 2131361932;
      AutoPollRecyclerView autoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = 2131362058;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = 2131362107;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = 2131362599;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      // The lookup is typed as LottieAnimationView, so the view at this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = 2131362600;
      LottieAnimationView ivLotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryBg == null) {
        break missingId;
      }

      id = 2131362609;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = 2131363727;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = 2131363825;
      TextView lotteryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTv1 == null) {
        break missingId;
      }

      id = 2131363826;
      TextView lotteryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTv2 == null) {
        break missingId;
      }

      id = 2131363831;
      // LotteryDialogView must likewise be that class or a subclass in the layout. This is the
      // last check before the binding is built.
      LotteryDialogView lotteryview = ViewBindings.findChildViewById(rootView, id);
      if (lotteryview == null) {
        break missingId;
      }

      return new DialogLotteryBinding((RelativeLayout) rootView, autoRecyclerView, centerImg,
          closeIv, ivLottery, ivLotteryBg, ivTitle, lay, lotteryTv1, lotteryTv2, lotteryview);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the failure message
    // names the view rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
