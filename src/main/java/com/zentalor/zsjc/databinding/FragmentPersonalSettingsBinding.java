/*
 * Holds typed references to the views of one settings layout, whose root is a RelativeLayout; each
 * view is found by ID once, when the binding is built. inflate creates the view tree and hands it
 * to bind. bind looks up fifteen views in a fixed order and builds the binding only if every one
 * of them is present. The title bar is wrapped in its own IncludeActivityTitleBackBinding, so its
 * views are reached through settingBackInclude.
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

public final class FragmentPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final FrameLayout btnPersonalKefu;

  @NonNull
  public final ImageView checkboxIcon2;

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
   * This is a nested binding for an included layout, not a View, and it is built from the view
   * found under the include's ID.
   */
  @NonNull
  public final IncludeActivityTitleBackBinding settingBackInclude;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserNickName;

  private FragmentPersonalSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarRl, @NonNull FrameLayout btnPersonalKefu,
      @NonNull ImageView checkboxIcon2, @NonNull ImageView imgUserAvatar,
      @NonNull FrameLayout itemAboutUs, @NonNull FrameLayout itemCustomerRules,
      @NonNull FrameLayout itemCustomerService, @NonNull FrameLayout itemUnregisterAccount,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout personalized,
      @NonNull RelativeLayout rlUserAvatar, @NonNull IncludeActivityTitleBackBinding settingBackInclude,
      @NonNull TextView tvLogout, @NonNull TextView txtUserId, @NonNull TextView txtUserNickName) {
    this.rootView = rootView;
    this.avatarRl = avatarRl;
    this.btnPersonalKefu = btnPersonalKefu;
    this.checkboxIcon2 = checkboxIcon2;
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
    this.txtUserNickName = txtUserNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root; a given
    // parent only supplies layout params. Adding the view is done by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(2131558572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break therefore leaves id holding the first
    // missing view's ID, and the views after it are never searched.
    missingId: {
      id = 2131361936;
      // findChildViewById searches below rootView and returns null when no view has that ID.
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = 2131361994;
      FrameLayout btnPersonalKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalKefu == null) {
        break missingId;
      }

      id = 2131362077;
      ImageView checkboxIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon2 == null) {
        break missingId;
      }

      id = 2131362552;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = 2131362568;
      FrameLayout itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = 2131362575;
      FrameLayout itemCustomerRules = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerRules == null) {
        break missingId;
      }

      id = 2131362576;
      FrameLayout itemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = 2131362580;
      FrameLayout itemUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemUnregisterAccount == null) {
        break missingId;
      }

      id = 2131363746;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131364020;
      FrameLayout personalized = ViewBindings.findChildViewById(rootView, id);
      if (personalized == null) {
        break missingId;
      }

      id = 2131364131;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = 2131364172;
      // Found as a plain View because an include's root may be of any type, then handed to
      // IncludeActivityTitleBackBinding.bind.
      View settingBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingBackInclude == null) {
        break missingId;
      }
      IncludeActivityTitleBackBinding binding_settingBackInclude = IncludeActivityTitleBackBinding.bind(settingBackInclude);

      id = 2131364982;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = 2131365033;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = 2131365035;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentPersonalSettingsBinding((RelativeLayout) rootView, avatarRl,
          btnPersonalKefu, checkboxIcon2, imgUserAvatar, itemAboutUs, itemCustomerRules,
          itemCustomerService, itemUnregisterAccount, layoutContent, personalized, rlUserAvatar,
          binding_settingBackInclude, tvLogout, txtUserId, txtUserNickName);
    }
    // Worked example: if the lookup for 2131362077 returns null, id still holds 2131362077, and
    // the message ends with that resource's name from getResourceName. A local String may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
