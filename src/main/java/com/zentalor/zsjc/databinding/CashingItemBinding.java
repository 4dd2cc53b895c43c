/*
 * Binds the cashing_item layout: a RelativeLayout root holding an image, four text views, and gold
 * and red sub-layouts. inflate builds the tree and passes the root to bind. bind looks up eight
 * children by id in a fixed order, then passes them and the root to the private constructor.
 * cashItemRoot is searched for among the children, while cashingItemRl is the root itself, so
 * cashingItemRl and getRoot() return the same object. Every field is final and non-null once
 * construction succeeds.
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

public final class CashingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with findChildViewById. Unlike cashingItemRl, it is not taken from the root by a cast.
   */
  @NonNull
  public final RelativeLayout cashItemRoot;

  @NonNull
  public final ImageView cashingItemNewIv;

  @NonNull
  public final TextView cashingItemNewLeft;

  @NonNull
  public final TextView cashingItemNewLeft2;

  /**
   * Same object as rootView: bind casts the root rather than searching for a view with this id.
   */
  @NonNull
  public final RelativeLayout cashingItemRl;

  @NonNull
  public final LinearLayout layoutGold;

  @NonNull
  public final RelativeLayout layoutRed;

  @NonNull
  public final TextView txtCashingItemTitle;

  @NonNull
  public final TextView txtCashingItemTitle2;

  private CashingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cashItemRoot, @NonNull ImageView cashingItemNewIv,
      @NonNull TextView cashingItemNewLeft, @NonNull TextView cashingItemNewLeft2,
      @NonNull RelativeLayout cashingItemRl, @NonNull LinearLayout layoutGold,
      @NonNull RelativeLayout layoutRed, @NonNull TextView txtCashingItemTitle,
      @NonNull TextView txtCashingItemTitle2) {
    this.rootView = rootView;
    this.cashItemRoot = cashItemRoot;
    this.cashingItemNewIv = cashingItemNewIv;
    this.cashingItemNewLeft = cashingItemNewLeft;
    this.cashingItemNewLeft2 = cashingItemNewLeft2;
    this.cashingItemRl = cashingItemRl;
    this.layoutGold = layoutGold;
    this.layoutRed = layoutRed;
    this.txtCashingItemTitle = txtCashingItemTitle;
    this.txtCashingItemTitle2 = txtCashingItemTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached afterwards through addView, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cashing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cash_item_root;
      RelativeLayout cashItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (cashItemRoot == null) {
        break missingId;
      }

      id = R.id.cashing_item_new_iv;
      ImageView cashingItemNewIv = ViewBindings.findChildViewById(rootView, id);
      if (cashingItemNewIv == null) {
        break missingId;
      }

      id = R.id.cashing_item_new_left;
      TextView cashingItemNewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cashingItemNewLeft == null) {
        break missingId;
      }

      id = R.id.cashing_item_new_left2;
      TextView cashingItemNewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (cashingItemNewLeft2 == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here once the first four children are found, before layout_gold is
      // checked.
      RelativeLayout cashingItemRl = (RelativeLayout) rootView;

      id = R.id.layout_gold;
      LinearLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.layout_red;
      RelativeLayout layoutRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutRed == null) {
        break missingId;
      }

      id = R.id.txt_cashing_item_title;
      TextView txtCashingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCashingItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_cashing_item_title2;
      TextView txtCashingItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCashingItemTitle2 == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Several neighbours share a
      // type (two TextViews, then RelativeLayout, LinearLayout, RelativeLayout), so a swap would
      // still compile but bind the wrong view.
      return new CashingItemBinding((RelativeLayout) rootView, cashItemRoot, cashingItemNewIv,
          cashingItemNewLeft, cashingItemNewLeft2, cashingItemRl, layoutGold, layoutRed,
          txtCashingItemTitle, txtCashingItemTitle2);
    }
    // The message names only the first id that failed. With cash_item_root and cashing_item_new_iv
    // present but cashing_item_new_left missing, it reports cashing_item_new_left even if later
    // views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
