/*
 * Connects the dialog_show_left_and_right_btn view tree to final fields for its two buttons, text
 * views, icon and progress widgets under a RelativeLayout root. inflate builds the tree and
 * delegates to bind, the only path to the private constructor. bind confirms every id in turn and
 * throws, naming the first one it cannot find, so a returned binding holds no null view.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

/**
 * Binds dialog_show_left_and_right_btn. Many of its ten required view ids come from
 * com.lannevel.union.sdk, com.lannevel.adx.sdk and cn.jzvd R classes instead of the app's own.
 */
public final class DialogShowLeftAndRightBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout dialogTitleContent;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the ProgressBar found under id progress. rlProgress and tvProgress are separate required
   * views, so all three must exist in the layout even if a caller uses only some of them.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Argument order must match the call in bind. Five parameters are TextViews and two are
   * LinearLayouts, so a swapped pair still compiles and points two fields at each other's views.
   */
  private DialogShowLeftAndRightBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull LinearLayout buttonContainer, @NonNull TextView contentText,
      @NonNull TextView desc, @NonNull LinearLayout dialogTitleContent,
      @NonNull ImageView icon, @NonNull ProgressBar progress, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.buttonContainer = buttonContainer;
    this.contentText = contentText;
    this.desc = desc;
    this.dialogTitleContent = dialogTitleContent;
    this.icon = icon;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. parent supplies layout params even when
    // attachToParent is false, and must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_show_left_and_right_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    // Lookups run in field order, and id is set before each one so that a break leaves it on the
    // missing view. For example, a layout that lacks only tv_progress passes nine finds and
    // reports tv_progress.
    missingId: {
      id = com.zentalor.zsjc.R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // button_container and dialog_title_content ids come from com.lannevel.adx.sdk.R. The layout
      // must reference those same ids.
      id = com.zentalor.zsjc.R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.dialog_title_content;
      LinearLayout dialogTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContent == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A view with id progress that is not a ProgressBar fails at this assignment with
      // ClassCastException, which the missing-view path does not handle.
      id = com.zentalor.zsjc.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout.
      return new DialogShowLeftAndRightBtnBinding((RelativeLayout) rootView, btnLeft, btnRight,
          buttonContainer, contentText, desc, dialogTitleContent, icon, progress, rlProgress,
          tvProgress);
    }
    // Resolving the name can itself throw Resources.NotFoundException if id is not a known
    // resource, and that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
