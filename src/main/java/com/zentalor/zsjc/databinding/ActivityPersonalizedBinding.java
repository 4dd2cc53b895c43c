/*
 * Binds the five required views of the activity_personalized layout to final fields. inflate
 * builds the view tree and calls bind. bind looks up each id, wraps the included layout in
 * IncludeActivityTitleBackBinding, and only then calls the private constructor. A missing view
 * ends bind with a NullPointerException naming the first absent id.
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

public final class ActivityPersonalizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding of the same type that ActivityPersonalSettingsBinding uses for its
   * settingBackInclude, built from the include's root view.
   */
  @NonNull
  public final IncludeActivityTitleBackBinding aboutUsInclude;

  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final FrameLayout itemAvatar;

  @NonNull
  public final TextView itemAvatarTv;

  @NonNull
  public final LinearLayout layoutContent;

  private ActivityPersonalizedBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActivityTitleBackBinding aboutUsInclude, @NonNull ImageView checkboxIcon,
      @NonNull FrameLayout itemAvatar, @NonNull TextView itemAvatarTv,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.aboutUsInclude = aboutUsInclude;
    this.checkboxIcon = checkboxIcon;
    this.itemAvatar = itemAvatar;
    this.itemAvatarTv = itemAvatarTv;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent by hand when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.about_us_include;
      // The include is the first lookup, so if about_us_include is absent, the error names it even
      // when later views are missing too.
      View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

      id = R.id.checkbox_icon;
      ImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      FrameLayout itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_avatar_tv;
      TextView itemAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarTv == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivityPersonalizedBinding((RelativeLayout) rootView, binding_aboutUsInclude,
          checkboxIcon, itemAvatar, itemAvatarTv, layoutContent);
    }
    // Reached only by a break. For example, a layout without item_avatar_tv yields a message
    // ending in that id's resource name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
