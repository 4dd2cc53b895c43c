/*
 * Binds a layout with a RelativeLayout root and five required children to final fields: two
 * ImageViews, one LinearLayout and two TextViews. bind is the single place where views are looked
 * up, whether called directly or from either inflate overload, and it throws on the first child it
 * cannot find. The resulting holder's fields can be read without null checks.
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

public final class WxLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout dialogBalanceCashTop;

  /**
   * ibWxLoginBtn is typed TextView, so the layout's view with that ID must be a TextView or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final TextView ibWxLoginBtn;

  @NonNull
  public final TextView tvUserRules;

  private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView closeIv, @NonNull LinearLayout dialogBalanceCashTop,
      @NonNull TextView ibWxLoginBtn, @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeIv = closeIv;
    this.dialogBalanceCashTop = dialogBalanceCashTop;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.tvUserRules = tvUserRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so the inflated root is what comes back. A true
    // attachToParent then adds it by hand and needs parent to be non-null.
    View root = inflater.inflate(2131559285, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id at the failing lookup. If
    // only tv_user_rules is absent, the four earlier views are found and then discarded before the
    // throw.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dialog_balance_cash_top;
      LinearLayout dialogBalanceCashTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogBalanceCashTop == null) {
        break missingId;
      }

      id = R.id.ib_wx_login_btn;
      TextView ibWxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_rules;
      TextView tvUserRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRules == null) {
        break missingId;
      }

      return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, closeIv,
          dialogBalanceCashTop, ibWxLoginBtn, tvUserRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
