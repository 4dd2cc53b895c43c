/*
 * Holds three required child views of a wx_login_dialog_full view tree together with its
 * RelativeLayout root. inflate never lets the inflater attach the view; it adds the root to the
 * parent itself when asked and then calls bind. bind looks up each required id in turn and either
 * builds the binding or throws, naming the first id it could not find.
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

/**
 * Binding for the full-screen WeChat login dialog (wx_login_dialog_full): the agreement check box,
 * the login button and the agreement links.
 */
public final class WxLoginDialogFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RelativeLayout ibWxLoginBtn;

  @NonNull
  public final TextView tvUserRules;

  private WxLoginDialogFullBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull RelativeLayout ibWxLoginBtn, @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.tvUserRules = tvUserRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and layout parameters a parent would supply are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.wx_login_dialog_full, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogFullBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; e.g.
    // if check_box is found but ib_wx_login_btn is not, id is R.id.ib_wx_login_btn on exit.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ib_wx_login_btn;
      RelativeLayout ibWxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_rules;
      TextView tvUserRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRules == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new WxLoginDialogFullBinding((RelativeLayout) rootView, checkBox, ibWxLoginBtn, tvUserRules);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
