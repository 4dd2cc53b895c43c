/*
 * Gives typed access to the five views of a row whose root is a RelativeLayout: a time text, a
 * Lottie icon, a linear layout, an image and a text. The inflate overloads build the row and
 * funnel into bind. bind looks up every required child by id in a fixed order. It either returns a
 * holder with every field set or throws an exception naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zentalor.zsjc.R;

public final class MoneyFlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flItemTimeTv;

  @NonNull
  public final LottieAnimationView moneyFlItemIcon;

  @NonNull
  public final LinearLayout moneyFlItemLl;

  @NonNull
  public final ImageView moneyFlItemReceive;

  @NonNull
  public final TextView moneyFlItemTv;

  private MoneyFlItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView flItemTimeTv,
      @NonNull LottieAnimationView moneyFlItemIcon, @NonNull LinearLayout moneyFlItemLl,
      @NonNull ImageView moneyFlItemReceive, @NonNull TextView moneyFlItemTv) {
    this.rootView = rootView;
    this.flItemTimeTv = flItemTimeTv;
    this.moneyFlItemIcon = moneyFlItemIcon;
    this.moneyFlItemLl = moneyFlItemLl;
    this.moneyFlItemReceive = moneyFlItemReceive;
    this.moneyFlItemTv = moneyFlItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyFlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent, so no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is the row itself rather than the parent, and
    // attaching is done separately below. When attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.money_fl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyFlItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the error path. The
    // return is reached only when all five lookups succeed.
    missingId: {
      id = R.id.fl_item_time_tv;
      TextView flItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (flItemTimeTv == null) {
        break missingId;
      }

      id = R.id.money_fl_item_icon;
      LottieAnimationView moneyFlItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyFlItemIcon == null) {
        break missingId;
      }

      id = R.id.money_fl_item_ll;
      LinearLayout moneyFlItemLl = ViewBindings.findChildViewById(rootView, id);
      if (moneyFlItemLl == null) {
        break missingId;
      }

      id = R.id.money_fl_item_receive;
      ImageView moneyFlItemReceive = ViewBindings.findChildViewById(rootView, id);
      if (moneyFlItemReceive == null) {
        break missingId;
      }

      id = R.id.money_fl_item_tv;
      TextView moneyFlItemTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyFlItemTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MoneyFlItemBinding((RelativeLayout) rootView, flItemTimeTv, moneyFlItemIcon,
          moneyFlItemLl, moneyFlItemReceive, moneyFlItemTv);
    }
    // For example, if money_fl_item_ll is absent, the first two lookups succeed and id is left at
    // that view's id. The message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
