/*
 * Binds the views of the activity_personal_settings layout to typed, final fields. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds each of the eighteen required
 * child views by id, wraps the included layout in IncludeActivityTitleBackBinding, and builds the
 * instance through the private constructor. When any lookup returns null, bind stops at once and
 * throws instead of returning a partly filled binding. The root passed to bind must be a
 * RelativeLayout, because it is cast before construction.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

/**
 * Only bind can create an instance, so every public field refers to a view that existed under the
 * root at bind time. The object keeps no other state.
 */
public final class ActivityPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final FrameLayout btnPersonalKefu;

  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final ImageView checkboxIcon2;

  @NonNull
  public final FrameLayout danmu;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final FrameLayout itemAboutUs;

  @NonNull
  public final FrameLayout itemCustomerRules;

  @NonNull
  public final FrameLayout itemCustomerService;

  @NonNull
  public final FrameLayout itemUnregisterAccount;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout personalized;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  /**
   * A nested binding for the included layout, not the include's root View.
   * ActivityPersonalizedBinding uses the same binding type for its aboutUsInclude.
   */
  @NonNull
  public final IncludeActivityTitleBackBinding settingBackInclude;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserNickName;

  private ActivityPersonalSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarRl, @NonNull FrameLayout btnPersonalKefu,
      @NonNull ImageView checkboxIcon, @NonNull ImageView checkboxIcon2,
      @NonNull FrameLayout danmu, @NonNull ImageView imgUserAvatar,
      @NonNull FrameLayout itemAboutUs, @NonNull FrameLayout itemCustomerRules,
      @NonNull FrameLayout itemCustomerService, @NonNull FrameLayout itemUnregisterAccount,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout personalized,
      @NonNull RelativeLayout rlUserAvatar,
      @NonNull IncludeActivityTitleBackBinding settingBackInclude, @NonNull TextView tvLogout,
      @NonNull TextView txtUserId, @NonNull TextView txtUserLevel,
      @NonNull TextView txtUserNickName) {
    this.rootView = rootView;
    this.avatarRl = avatarRl;
    this.btnPersonalKefu = btnPersonalKefu;
    this.checkboxIcon = checkboxIcon;
    this.checkboxIcon2 = checkboxIcon2;
    this.danmu = danmu;
    this.imgUserAvatar = imgUserAvatar;
    this.itemAboutUs = itemAboutUs;
    this.itemCustomerRules = itemCustomerRules;
    this.itemCustomerService = itemCustomerService;
    this.itemUnregisterAccount = itemUnregisterAccount;
    this.layoutContent = layoutContent;
    this.personalized = personalized;
    this.rlUserAvatar = rlUserAvatar;
    this.settingBackInclude = settingBackInclude;
    this.tvLogout = tvLogout;
    this.txtUserId = txtUserId;
    this.txtUserLevel = txtUserLevel;
    this.txtUserNickName = txtUserNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true, the root is added on the
    // next lines, which requires a non-null parent. A given parent still supplies the root's
    // layout params even though attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and falls through to the throw after it. Only a run in
    // which all eighteen views are found reaches the return.
    missingId: {
      // Setting id as the first statement of the block also makes it definitely assigned wherever
      // the block is left by break, which the compiler requires before getResourceName(id) runs.
      id = R.id.avatar_rl;
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.btn_personal_kefu;
      FrameLayout btnPersonalKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalKefu == null) {
        break missingId;
      }

      id = R.id.checkbox_icon;
      ImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.checkbox_icon2;
      ImageView checkboxIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon2 == null) {
        break missingId;
      }

      id = R.id.danmu;
      FrameLayout danmu = ViewBindings.findChildViewById(rootView, id);
      if (danmu == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_about_us;
      FrameLayout itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.item_customer_rules;
      FrameLayout itemCustomerRules = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerRules == null) {
        break missingId;
      }

      id = R.id.item_customer_service;
      FrameLayout itemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.item_unregister_account;
      FrameLayout itemUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemUnregisterAccount == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.personalized;
      FrameLayout personalized = ViewBindings.findChildViewById(rootView, id);
      if (personalized == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.setting_back_include;
      // The include's root is looked up as a plain View, then passed to
      // IncludeActivityTitleBackBinding.bind, which produces the typed object stored in
      // settingBackInclude.
      View settingBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingBackInclude == null) {
        break missingId;
      }
      IncludeActivityTitleBackBinding binding_settingBackInclude = IncludeActivityTitleBackBinding.bind(settingBackInclude);

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_level;
      TextView txtUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      // The lookups above do not check the root's type. A root that is not a RelativeLayout fails
      // here with ClassCastException, after all views were found.
      return new ActivityPersonalSettingsBinding((RelativeLayout) rootView, avatarRl,
          btnPersonalKefu, checkboxIcon, checkboxIcon2, danmu, imgUserAvatar, itemAboutUs,
          itemCustomerRules, itemCustomerService, itemUnregisterAccount, layoutContent, personalized,
          rlUserAvatar, binding_settingBackInclude, tvLogout, txtUserId, txtUserLevel,
          txtUserNickName);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message. Because
    // of the lookup order, if both avatar_rl and tv_logout are absent, avatar_rl is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException carrying the full resource name, such as
    // "com.zentalor.zsjc:id/tv_logout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
