/*
 * Turns the dialog_no_net layout into a binding whose final fields point at four required child
 * views under a RelativeLayout root. Both inflate overloads build the view tree and pass it to
 * bind, the only creator of instances. bind looks each child up by id and either returns a
 * complete binding or throws, naming the first id it did not find.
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

public final class DialogNoNetBinding implements ViewBinding {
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

  private DialogNoNetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout centerRl,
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
  public static DialogNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true. In that case parent must be non-null, or addView throws.
   */
  @NonNull
  public static DialogNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried. If
    // center_rl is found but center_title is not, id equals R.id.center_title when the message is
    // built.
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

      // The cast expects the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new DialogNoNetBinding((RelativeLayout) rootView, centerRl, centerTitle,
          hbBalanceBottom, hbBalanceBottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
