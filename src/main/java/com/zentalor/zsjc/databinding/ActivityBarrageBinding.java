/*
 * Gives typed access to the five required views of the barrage layout, following the same path as
 * the other view bindings. The inflate methods expand R.layout.activity_barrage and hand the root
 * to bind. bind resolves the title-bar include through IncludeActivityTitleBackBinding, then the
 * checkbox icon, the avatar frame and its text, and the content column. The first absent id ends
 * the search with a NullPointerException that names it.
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
 * Instances exist only through bind, which guarantees that every public field is non-null.
 */
public final class ActivityBarrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ActivityBarrageBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation, and only when asked; a parent passed with attachToParent
   * false only shapes the root's layout params.
   */
  @NonNull
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarrageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and id is updated before each one. The id left in place
    // when a lookup returns null is the one reported, even if later views are missing too.
    missingId: {
      id = R.id.about_us_include;
      View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so its wrapper binding is ready for the
      // constructor.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityBarrageBinding((RelativeLayout) rootView, binding_aboutUsInclude,
          checkboxIcon, itemAvatar, itemAvatarTv, layoutContent);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
