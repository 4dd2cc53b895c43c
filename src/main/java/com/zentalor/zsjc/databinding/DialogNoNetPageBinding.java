/*
 * Wraps the dialog_no_net_page layout, whose root must be a RelativeLayout, and exposes its four
 * required children as final fields. Callers go through either inflate overload, or straight to
 * bind with an existing view. bind resolves every id before constructing, so a returned binding
 * never has a null field.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class DialogNoNetPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final RelativeLayout hbBalanceBottom;

  @NonNull
  public final TextView hbBalanceBottomTv;

  private DialogNoNetPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout centerRl,
      @NonNull TextView centerTitle, @NonNull RelativeLayout hbBalanceBottom,
      @NonNull TextView hbBalanceBottomTv) {
    this.rootView = rootView;
    this.centerRl = centerRl;
    this.centerTitle = centerTitle;
    this.hbBalanceBottom = hbBalanceBottom;
    this.hbBalanceBottomTv = hbBalanceBottomTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below means the root gets layout params from parent
    // even when it is not attached. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_no_net_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetPageBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    // The lookups run in field order and stop at the first absence, and id is set before each
    // search so the throw below can name it. For example, a layout lacking only
    // hb_balance_bottom_tv reports that id after three successful finds.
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

      id = R.id.hb_balance_bottom;
      RelativeLayout hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom_tv;
      TextView hbBalanceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomTv == null) {
        break missingId;
      }

      return new DialogNoNetPageBinding((RelativeLayout) rootView, centerRl, centerTitle,
          hbBalanceBottom, hbBalanceBottomTv);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. If the
    // id itself is not in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
