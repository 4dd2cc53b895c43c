/*
 * Binds the dialog_open_info_protected_layout layout, exposing four TextViews and a LinearLayout
 * as required final fields under a RelativeLayout root. inflate creates the view tree and hands it
 * to bind. bind checks all five ids in order, and on the first missing one throws a
 * NullPointerException carrying its resource name instead of returning a partial binding.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogDescription9;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layMain;

  private DialogOpenInfoProtectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogDescription9,
      @NonNull TextView dialogOk, @NonNull TextView dialogTitle, @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDescription9 = dialogDescription9;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand, so the same call works
    // with a null parent when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the view that was
    // absent. With dialog_ok missing, dialog_cancel and dialog_description9 are found first and
    // dialog_ok is reported.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_description9;
      TextView dialogDescription9 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription9 == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // This id is read from com.lannevel.union.sdk.R, not from the app's own R. Resolving it needs
      // that package's resources in the app.
      id = com.zentalor.zsjc.R.id.dialog_title;
      // As with every lookup here, a view carrying this id that is not a TextView gives a
      // ClassCastException at this assignment rather than the missing-view message.
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must itself be a RelativeLayout for this cast to
      // succeed.
      return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) rootView, dialogCancel,
          dialogDescription9, dialogOk, dialogTitle, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
