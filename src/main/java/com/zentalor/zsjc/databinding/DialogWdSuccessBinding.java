/*
 * Gives typed access to the seven child views of the dialog_wd_success layout, which sits under a
 * RelativeLayout root. Both inflate overloads end in bind, and callers with an already inflated
 * root can call bind directly. bind looks up every child ID once, in a fixed order. It then either
 * returns an instance whose fields are all set or throws, naming the first view it could not find.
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

public final class DialogWdSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final ImageView hbBalanceBottom;

  @NonNull
  public final ImageView hbIv;

  @NonNull
  public final TextView hbReceiveTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the root.
   */
  private DialogWdSuccessBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout centerRl,
      @NonNull TextView centerTitle, @NonNull ImageView closeIv, @NonNull TextView hbBalance,
      @NonNull ImageView hbBalanceBottom, @NonNull ImageView hbIv,
      @NonNull TextView hbReceiveTv) {
    this.rootView = rootView;
    this.centerRl = centerRl;
    this.centerTitle = centerTitle;
    this.closeIv = closeIv;
    this.hbBalance = hbBalance;
    this.hbBalanceBottom = hbBalanceBottom;
    this.hbIv = hbIv;
    this.hbReceiveTv = hbReceiveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.dialog_wd_success, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; asking to attach with a null parent ends in a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWdSuccessBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labelled block it holds
    // exactly the ID that was missing.
    int id;
    missingId: {
      id = R.id.center_rl;
      RelativeLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hb_balance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom;
      ImageView hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      id = R.id.hb_iv;
      ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
      if (hbIv == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      // The root is cast only once all children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogWdSuccessBinding((RelativeLayout) rootView, centerRl, centerTitle, closeIv,
          hbBalance, hbBalanceBottom, hbIv, hbReceiveTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
