/*
 * Wraps include_cash_success, a RelativeLayout root whose twelve child views of image, text and
 * layout types are all required. inflate builds the tree and passes it to bind, which looks up
 * each child by id in a fixed order. A binding is returned only when all twelve are found;
 * otherwise bind throws, naming the first missing id in that order.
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

public final class IncludeCashSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout autoCashAllRl;

  @NonNull
  public final TextView cashSuccessBottomTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView continueIv;

  @NonNull
  public final TextView gradeSuccessMoney;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userMsg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewYuan;

  @NonNull
  public final LinearLayout wxAutoCashCenterLl;

  @NonNull
  public final RelativeLayout wxAutoCashTopRl;

  /**
   * The constructor is private, so instances come only from bind, which passes it twelve views
   * none of which is null.
   */
  private IncludeCashSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoCashAllRl, @NonNull TextView cashSuccessBottomTv,
      @NonNull ImageView closeIv, @NonNull TextView continueIv,
      @NonNull TextView gradeSuccessMoney, @NonNull ImageView ivWx, @NonNull ImageView userIcon,
      @NonNull TextView userMsg, @NonNull TextView userName, @NonNull TextView viewYuan,
      @NonNull LinearLayout wxAutoCashCenterLl, @NonNull RelativeLayout wxAutoCashTopRl) {
    this.rootView = rootView;
    this.autoCashAllRl = autoCashAllRl;
    this.cashSuccessBottomTv = cashSuccessBottomTv;
    this.closeIv = closeIv;
    this.continueIv = continueIv;
    this.gradeSuccessMoney = gradeSuccessMoney;
    this.ivWx = ivWx;
    this.userIcon = userIcon;
    this.userMsg = userMsg;
    this.userName = userName;
    this.viewYuan = viewYuan;
    this.wxAutoCashCenterLl = wxAutoCashCenterLl;
    this.wxAutoCashTopRl = wxAutoCashTopRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the view is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCashSuccessBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break out of it and
    // can be reported below.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw.
    missingId: {
      // The lookup order matters only for which id is reported when several are missing;
      // auto_cash_all_rl is checked first, so it wins over every other.
      id = R.id.auto_cash_all_rl;
      RelativeLayout autoCashAllRl = ViewBindings.findChildViewById(rootView, id);
      if (autoCashAllRl == null) {
        break missingId;
      }

      id = R.id.cash_success_bottom_tv;
      TextView cashSuccessBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessBottomTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.continue_iv;
      // The view with id continue_iv must be a TextView or a subclass; a view of another class
      // with that id throws ClassCastException at this assignment.
      TextView continueIv = ViewBindings.findChildViewById(rootView, id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.grade_success_money;
      TextView gradeSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (gradeSuccessMoney == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_msg;
      TextView userMsg = ViewBindings.findChildViewById(rootView, id);
      if (userMsg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_yuan;
      TextView viewYuan = ViewBindings.findChildViewById(rootView, id);
      if (viewYuan == null) {
        break missingId;
      }

      id = R.id.wx_auto_cash_center_ll;
      LinearLayout wxAutoCashCenterLl = ViewBindings.findChildViewById(rootView, id);
      if (wxAutoCashCenterLl == null) {
        break missingId;
      }

      id = R.id.wx_auto_cash_top_rl;
      RelativeLayout wxAutoCashTopRl = ViewBindings.findChildViewById(rootView, id);
      if (wxAutoCashTopRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException for a view tree with
      // any other root type.
      return new IncludeCashSuccessBinding((RelativeLayout) rootView, autoCashAllRl,
          cashSuccessBottomTv, closeIv, continueIv, gradeSuccessMoney, ivWx, userIcon, userMsg,
          userName, viewYuan, wxAutoCashCenterLl, wxAutoCashTopRl);
    }
    // Example: if only wx_auto_cash_top_rl is absent, the eleven earlier lookups succeed, id ends
    // as R.id.wx_auto_cash_top_rl, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
