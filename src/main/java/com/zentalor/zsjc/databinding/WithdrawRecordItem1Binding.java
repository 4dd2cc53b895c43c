/*
 * Binds a layout with a RelativeLayout root and four required TextView children (withdraw num,
 * status, time and type) to final fields. Callers get an instance by inflating through the
 * overloads or by calling bind on an already inflated view, and either way bind does all four
 * lookups up front. Any absent child aborts binding with an exception, so each field is non-null
 * once an instance exists.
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

public final class WithdrawRecordItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawStatus;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawType;

  private WithdrawRecordItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWithdrawNum, @NonNull TextView tvWithdrawStatus,
      @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559281, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips construction, with id holding that
    // lookup's ID. For example, if the first two succeed and the third returns null, id is
    // R.id.tv_withdraw_time.
    missingId: {
      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException here.
      return new WithdrawRecordItem1Binding((RelativeLayout) rootView, tvWithdrawNum,
          tvWithdrawStatus, tvWithdrawTime, tvWithdrawType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
