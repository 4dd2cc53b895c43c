/*
 * Binds the views of the dialog_sign_detail layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds eleven child views by resource ID and passes them to the private constructor,
 * along with the root cast to RelativeLayout. An instance exists only when every lookup succeeded,
 * so every public field is final and non-null, and the views stay part of the tree returned by
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class DialogSignDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout moneySignNotice;

  @NonNull
  public final ImageView moneySignNoticeIv;

  @NonNull
  public final TextView moneySignNoticeTv;

  @NonNull
  public final ImageView newUserOpenLight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signDetailBottom;

  @NonNull
  public final TextView signDetailDate;

  @NonNull
  public final TextView signDetailTitle;

  @NonNull
  public final TextView signDetailToTv;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogSignDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerRl, @NonNull ImageView closeIv,
      @NonNull LinearLayout moneySignNotice, @NonNull ImageView moneySignNoticeIv,
      @NonNull TextView moneySignNoticeTv, @NonNull ImageView newUserOpenLight,
      @NonNull RecyclerView recyclerView, @NonNull TextView signDetailBottom,
      @NonNull TextView signDetailDate, @NonNull TextView signDetailTitle,
      @NonNull TextView signDetailToTv) {
    this.rootView = rootView;
    this.centerRl = centerRl;
    this.closeIv = closeIv;
    this.moneySignNotice = moneySignNotice;
    this.moneySignNoticeIv = moneySignNoticeIv;
    this.moneySignNoticeTv = moneySignNoticeTv;
    this.newUserOpenLight = newUserOpenLight;
    this.recyclerView = recyclerView;
    this.signDetailBottom = signDetailBottom;
    this.signDetailDate = signDetailDate;
    this.signDetailTitle = signDetailTitle;
    this.signDetailToTv = signDetailToTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while the
    // call still returns the layout root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_sign_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // id lives outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. For example, if center_rl is found but close_iv is not, the break leaves id equal to
    // R.id.close_iv and the message names that resource.
    missingId: {
      id = R.id.center_rl;
      RelativeLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.money_sign_notice;
      LinearLayout moneySignNotice = ViewBindings.findChildViewById(rootView, id);
      if (moneySignNotice == null) {
        break missingId;
      }

      id = R.id.money_sign_notice_iv;
      ImageView moneySignNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (moneySignNoticeIv == null) {
        break missingId;
      }

      id = R.id.money_sign_notice_tv;
      TextView moneySignNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneySignNoticeTv == null) {
        break missingId;
      }

      id = R.id.new_user_open_light;
      ImageView newUserOpenLight = ViewBindings.findChildViewById(rootView, id);
      if (newUserOpenLight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_detail_bottom;
      TextView signDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (signDetailBottom == null) {
        break missingId;
      }

      id = R.id.sign_detail_date;
      TextView signDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (signDetailDate == null) {
        break missingId;
      }

      id = R.id.sign_detail_title;
      TextView signDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (signDetailTitle == null) {
        break missingId;
      }

      id = R.id.sign_detail_to_tv;
      TextView signDetailToTv = ViewBindings.findChildViewById(rootView, id);
      if (signDetailToTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast only here, so a
      // root of another type throws ClassCastException instead of the missing-view exception.
      return new DialogSignDetailBinding((RelativeLayout) rootView, centerRl, closeIv,
          moneySignNotice, moneySignNoticeIv, moneySignNoticeTv, newUserOpenLight, recyclerView,
          signDetailBottom, signDetailDate, signDetailTitle, signDetailToTv);
    }
    // Turns the numeric ID into its resource name so the failure message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
