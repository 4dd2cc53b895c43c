/*
 * Binds the dialog_base_center_hb layout: a RelativeLayout root with ten required children,
 * including title and close views, balance texts and images, a bottom bar and a receive text.
 * inflate builds the tree and passes the root to bind. bind checks the ids one by one in field
 * order and stops at the first one not found. Only when all ten are present does the private
 * constructor run, so a finished binding has every field non-null and tied to one view tree.
 * getRoot returns the root, which is separate from the ten children.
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

public final class DialogBaseCenterHbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final RelativeLayout hbBalanceBottom;

  @NonNull
  public final TextView hbBalanceBottomTv;

  @NonNull
  public final ImageView hbBalanceBottomVideo;

  @NonNull
  public final ImageView hbBalanceMax;

  @NonNull
  public final ImageView hbIv;

  @NonNull
  public final TextView hbReceiveTv;

  /**
   * Arguments are positional and several neighbours share a type: hbBalanceBottomVideo,
   * hbBalanceMax and hbIv are all ImageView. A swap at the call in bind would compile but attach
   * the wrong view to a field.
   */
  private DialogBaseCenterHbBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerRl, @NonNull TextView centerTitle, @NonNull ImageView closeIv,
      @NonNull TextView hbBalance, @NonNull RelativeLayout hbBalanceBottom,
      @NonNull TextView hbBalanceBottomTv, @NonNull ImageView hbBalanceBottomVideo,
      @NonNull ImageView hbBalanceMax, @NonNull ImageView hbIv, @NonNull TextView hbReceiveTv) {
    this.rootView = rootView;
    this.centerRl = centerRl;
    this.centerTitle = centerTitle;
    this.closeIv = closeIv;
    this.hbBalance = hbBalance;
    this.hbBalanceBottom = hbBalanceBottom;
    this.hbBalanceBottomTv = hbBalanceBottomTv;
    this.hbBalanceBottomVideo = hbBalanceBottomVideo;
    this.hbBalanceMax = hbBalanceMax;
    this.hbIv = hbIv;
    this.hbReceiveTv = hbReceiveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned rather than parent, and layout params come from parent when
    // one is given. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_base_center_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCenterHbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookups run in the same order as the constructor's parameters. Reordering them changes
    // which id is reported when several views are missing.
    missingId: {
      id = R.id.center_rl;
      RelativeLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hb_balance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom;
      RelativeLayout hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom_tv;
      TextView hbBalanceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomTv == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom_video;
      ImageView hbBalanceBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomVideo == null) {
        break missingId;
      }

      id = R.id.hb_balance_max;
      ImageView hbBalanceMax = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceMax == null) {
        break missingId;
      }

      id = R.id.hb_iv;
      ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
      if (hbIv == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new DialogBaseCenterHbBinding((RelativeLayout) rootView, centerRl, centerTitle,
          closeIv, hbBalance, hbBalanceBottom, hbBalanceBottomTv, hbBalanceBottomVideo,
          hbBalanceMax, hbIv, hbReceiveTv);
    }
    // Only the first missing id is reported. If close_iv and hb_iv are both absent but the views
    // checked before close_iv exist, the message names close_iv, and hb_iv surfaces on the next
    // attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
