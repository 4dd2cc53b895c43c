/*
 * Binds the dialog_notice_content_dialog layout, a RelativeLayout root holding two ImageViews, a
 * LinearLayout and a TextView that callers reach through final fields. inflate builds the tree and
 * delegates to bind. bind finds each child by id in a fixed order and constructs the binding only
 * once all four are present; otherwise it throws, naming the absent id.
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

public final class DialogNoticeContentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogExist;

  @NonNull
  public final ImageView ivNoticeTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNotice;

  private DialogNoticeContentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogExist, @NonNull ImageView ivNoticeTitle,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.dialogExist = dialogExist;
    this.ivNoticeTitle = ivNoticeTitle;
    this.layoutContent = layoutContent;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached and the caller places it. With true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_notice_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dialog_exist;
      ImageView dialogExist = ViewBindings.findChildViewById(rootView, id);
      if (dialogExist == null) {
        break missingId;
      }

      id = R.id.iv_notice_title;
      ImageView ivNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The type is checked at this assignment: a view with id layout_content that is not a
      // LinearLayout causes ClassCastException, not the missing-view exception.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails with ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new DialogNoticeContentDialogBinding((RelativeLayout) rootView, dialogExist,
          ivNoticeTitle, layoutContent, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
