/*
 * Wraps a row layout whose root LinearLayout holds a button image, a gold text and icon, a divider
 * view, a time text and a label. bind checks six child ids in a fixed order and throws on the
 * first missing one, naming it. The inflate overloads create the row and defer to bind. Because
 * the root doubles as signItemGoldLl, that field and getRoot return the same object.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class MoneySignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView signItemBt;

  @NonNull
  public final TextView signItemGold;

  @NonNull
  public final ImageView signItemGoldIv;

  @NonNull
  public final LinearLayout signItemGoldLl;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View signItemLine;

  @NonNull
  public final TextView signItemTimeTv;

  @NonNull
  public final TextView signItemTv;

  private MoneySignItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView signItemBt,
      @NonNull TextView signItemGold, @NonNull ImageView signItemGoldIv,
      @NonNull LinearLayout signItemGoldLl, @NonNull View signItemLine,
      @NonNull TextView signItemTimeTv, @NonNull TextView signItemTv) {
    this.rootView = rootView;
    this.signItemBt = signItemBt;
    this.signItemGold = signItemGold;
    this.signItemGoldIv = signItemGoldIv;
    this.signItemGoldLl = signItemGoldLl;
    this.signItemLine = signItemLine;
    this.signItemTimeTv = signItemTimeTv;
    this.signItemTv = signItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root stays the row itself, then attaches it only on request. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.money_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySignItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps to the shared error path below, with id still set to the view that
    // was missing.
    missingId: {
      id = R.id.sign_item_bt;
      ImageView signItemBt = ViewBindings.findChildViewById(rootView, id);
      if (signItemBt == null) {
        break missingId;
      }

      id = R.id.sign_item_gold;
      TextView signItemGold = ViewBindings.findChildViewById(rootView, id);
      if (signItemGold == null) {
        break missingId;
      }

      id = R.id.sign_item_gold_iv;
      ImageView signItemGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (signItemGoldIv == null) {
        break missingId;
      }

      // No lookup is done for this field because it is the root itself. It can never be missing,
      // and id is not updated here.
      LinearLayout signItemGoldLl = (LinearLayout) rootView;

      // Lookups resume after the root cast. If the divider is missing, the error names
      // sign_item_line because id was just set to it.
      id = R.id.sign_item_line;
      View signItemLine = ViewBindings.findChildViewById(rootView, id);
      if (signItemLine == null) {
        break missingId;
      }

      id = R.id.sign_item_time_tv;
      TextView signItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (signItemTimeTv == null) {
        break missingId;
      }

      id = R.id.sign_item_tv;
      TextView signItemTv = ViewBindings.findChildViewById(rootView, id);
      if (signItemTv == null) {
        break missingId;
      }

      // The first and fifth constructor arguments are the same root view cast to LinearLayout.
      return new MoneySignItemBinding((LinearLayout) rootView, signItemBt, signItemGold,
          signItemGoldIv, signItemGoldLl, signItemLine, signItemTimeTv, signItemTv);
    }
    // getResourceName turns the int id into its full package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
