/*
 * Binds a layout with a RelativeLayout root and seven required children to final fields: a
 * LinearLayout layoutTips, five TextViews and an ImageView withdrawStatusIv. Both inflate
 * overloads end in bind, which looks every child up once in a fixed order and constructs the
 * binding only if all are found. The first missing child stops binding with an exception that
 * names it, so fields on a returned instance are never null.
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

import com.zentalor.zsjc.R;

public final class WithdrawRecordItem2Binding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot with its RelativeLayout type kept.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvWithdrawCount;

  @NonNull
  public final TextView tvWithdrawResult;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final ImageView withdrawStatusIv;

  private WithdrawRecordItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTips, @NonNull TextView tvWithdrawCount,
      @NonNull TextView tvWithdrawResult, @NonNull TextView tvWithdrawTime,
      @NonNull TextView tvWithdrawTip, @NonNull TextView tvWithdrawTitle,
      @NonNull ImageView withdrawStatusIv) {
    this.rootView = rootView;
    this.layoutTips = layoutTips;
    this.tvWithdrawCount = tvWithdrawCount;
    this.tvWithdrawResult = tvWithdrawResult;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.withdrawStatusIv = withdrawStatusIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, the call yields the inflated root. It joins parent only if
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(2131559282, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one overwrites id first. If layout_tips and
    // withdraw_status_iv are both missing, the break happens at layout_tips and only that name
    // appears in the error.
    missingId: {
      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_count;
      TextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_result;
      TextView tvWithdrawResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawResult == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_status_iv;
      ImageView withdrawStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStatusIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast requires the inflated root to
      // be a RelativeLayout.
      return new WithdrawRecordItem2Binding((RelativeLayout) rootView, layoutTips,
          tvWithdrawCount, tvWithdrawResult, tvWithdrawTime, tvWithdrawTip, tvWithdrawTitle,
          withdrawStatusIv);
    }
    // getResourceName renders the stored id as package:type/entry text for the message before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
