/*
 * Binds the dialog_watch_video_reward layout's views, including the custom BarrageView2 and
 * TitleView, to typed fields. inflate builds the tree and forwards its root to bind. bind searches
 * for eighteen child views by ID in a fixed order and passes them to the private constructor,
 * along with the root cast to RelativeLayout. The hb_balance views come in two sets with suffix 1
 * or 2, each holding the same view types. Construction goes only through bind, so every field of
 * an instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.TitleView;

public final class DialogWatchVideoRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BarrageView2, so the view carrying barrage_view in the layout must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final ConstraintLayout centerRl;

  @NonNull
  public final TextView hbBalance1;

  @NonNull
  public final TextView hbBalance2;

  /**
   * hbBalanceLl1 and hbBalanceLl2 are both ConstraintLayouts. Each pairs with an image view, a
   * text view, a balance text view and a unit text view carrying the same 1 or 2 suffix.
   */
  @NonNull
  public final ConstraintLayout hbBalanceLl1;

  @NonNull
  public final ImageView hbBalanceLl1Iv;

  @NonNull
  public final TextView hbBalanceLl1Tv;

  @NonNull
  public final ConstraintLayout hbBalanceLl2;

  @NonNull
  public final ImageView hbBalanceLl2Iv;

  @NonNull
  public final TextView hbBalanceLl2Tv;

  @NonNull
  public final TextView hbBalanceUnit1;

  @NonNull
  public final TextView hbBalanceUnit2;

  @NonNull
  public final ImageView receiveIv;

  @NonNull
  public final ImageView receiveIv2;

  @NonNull
  public final TextView rewaredOnlyTv;

  /**
   * Typed as the TitleView class imported alongside BarrageView2; bind casts the view found under
   * title_view_top to it.
   */
  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final ImageView viewTitle;

  @NonNull
  public final TextView viewTitle2;

  /**
   * Private, so only bind can create an instance, after all eighteen lookups succeed. The argument
   * order must match the order bind passes the views in.
   */
  private DialogWatchVideoRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageView2 barrageView, @NonNull ConstraintLayout centerRl,
      @NonNull TextView hbBalance1, @NonNull TextView hbBalance2,
      @NonNull ConstraintLayout hbBalanceLl1, @NonNull ImageView hbBalanceLl1Iv,
      @NonNull TextView hbBalanceLl1Tv, @NonNull ConstraintLayout hbBalanceLl2,
      @NonNull ImageView hbBalanceLl2Iv, @NonNull TextView hbBalanceLl2Tv,
      @NonNull TextView hbBalanceUnit1, @NonNull TextView hbBalanceUnit2,
      @NonNull ImageView receiveIv, @NonNull ImageView receiveIv2,
      @NonNull TextView rewaredOnlyTv, @NonNull TitleView titleViewTop, @NonNull ImageView viewTitle,
      @NonNull TextView viewTitle2) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.centerRl = centerRl;
    this.hbBalance1 = hbBalance1;
    this.hbBalance2 = hbBalance2;
    this.hbBalanceLl1 = hbBalanceLl1;
    this.hbBalanceLl1Iv = hbBalanceLl1Iv;
    this.hbBalanceLl1Tv = hbBalanceLl1Tv;
    this.hbBalanceLl2 = hbBalanceLl2;
    this.hbBalanceLl2Iv = hbBalanceLl2Iv;
    this.hbBalanceLl2Tv = hbBalanceLl2Tv;
    this.hbBalanceUnit1 = hbBalanceUnit1;
    this.hbBalanceUnit2 = hbBalanceUnit2;
    this.receiveIv = receiveIv;
    this.receiveIv2 = receiveIv2;
    this.rewaredOnlyTv = rewaredOnlyTv;
    this.titleViewTop = titleViewTop;
    this.viewTitle = viewTitle;
    this.viewTitle2 = viewTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchVideoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root while parent still supplies
    // layout params. The manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watch_video_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout missing any of the eighteen IDs fail at
    // creation time.
    return bind(root);
  }

  @NonNull
  public static DialogWatchVideoRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // id sits outside the labeled block so the code after it sees the last ID tried. If
    // barrage_view and center_rl are found but hb_balance1 is not, the break leaves id as
    // R.id.hb_balance1.
    missingId: {
      id = R.id.barrage_view;
      // A null result means no view below the root carries the ID. A view of the wrong class fails
      // with ClassCastException at this assignment instead of reaching the break.
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.center_rl;
      ConstraintLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = R.id.hb_balance1;
      TextView hbBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance1 == null) {
        break missingId;
      }

      id = R.id.hb_balance2;
      TextView hbBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance2 == null) {
        break missingId;
      }

      id = R.id.hb_balance_ll1;
      ConstraintLayout hbBalanceLl1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl1 == null) {
        break missingId;
      }

      id = R.id.hb_balance_ll1_iv;
      ImageView hbBalanceLl1Iv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl1Iv == null) {
        break missingId;
      }

      id = R.id.hb_balance_ll1_tv;
      TextView hbBalanceLl1Tv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl1Tv == null) {
        break missingId;
      }

      id = R.id.hb_balance_ll2;
      ConstraintLayout hbBalanceLl2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl2 == null) {
        break missingId;
      }

      id = R.id.hb_balance_ll2_iv;
      ImageView hbBalanceLl2Iv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl2Iv == null) {
        break missingId;
      }

      id = R.id.hb_balance_ll2_tv;
      TextView hbBalanceLl2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl2Tv == null) {
        break missingId;
      }

      id = R.id.hb_balance_unit1;
      TextView hbBalanceUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceUnit1 == null) {
        break missingId;
      }

      id = R.id.hb_balance_unit2;
      TextView hbBalanceUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceUnit2 == null) {
        break missingId;
      }

      id = R.id.receive_iv;
      ImageView receiveIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv == null) {
        break missingId;
      }

      id = R.id.receive_iv2;
      ImageView receiveIv2 = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv2 == null) {
        break missingId;
      }

      id = R.id.rewared_only_tv;
      TextView rewaredOnlyTv = ViewBindings.findChildViewById(rootView, id);
      if (rewaredOnlyTv == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.view_title;
      ImageView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title_2;
      TextView viewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle2 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast here, so a root that is
      // not a RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new DialogWatchVideoRewardBinding((RelativeLayout) rootView, barrageView, centerRl,
          hbBalance1, hbBalance2, hbBalanceLl1, hbBalanceLl1Iv, hbBalanceLl1Tv, hbBalanceLl2,
          hbBalanceLl2Iv, hbBalanceLl2Tv, hbBalanceUnit1, hbBalanceUnit2, receiveIv, receiveIv2,
          rewaredOnlyTv, titleViewTop, viewTitle, viewTitle2);
    }
    // Resolves the failing ID to its resource name so the NullPointerException below identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
