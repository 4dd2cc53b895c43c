/*
 * Binds the title_view layout, a RelativeLayout root with 22 required child views, into one object
 * holding a final field per view. inflate creates the tree unattached, optionally adds it to the
 * parent, and passes it to bind. bind resolves every child by id in a fixed order and stops at the
 * first one that is absent, turning that id into a resource name for a NullPointerException; only
 * when every lookup succeeds is the binding constructed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class TitleViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields are the children found by id in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class with the bg_red id satisfies the binding.
   */
  @NonNull
  public final View bgRed;

  @NonNull
  public final TextView bubbleCash;

  @NonNull
  public final TextView bubbleGold;

  @NonNull
  public final CardView cardCash;

  @NonNull
  public final CardView cardGold;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final RelativeLayout cashView;

  @NonNull
  public final ImageView imageGold;

  @NonNull
  public final RelativeLayout layoutBubbleCash;

  @NonNull
  public final RelativeLayout layoutBubbleGold;

  @NonNull
  public final RelativeLayout layoutGold1;

  @NonNull
  public final RelativeLayout layoutMoney1;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final RelativeLayout titleLeftRl;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashUnit;

  @NonNull
  public final TextView tvWithBtn;

  @NonNull
  public final TextView tvWithBtn1;

  @NonNull
  public final ImageView viewArrowCash;

  @NonNull
  public final ImageView viewArrowGold;

  @NonNull
  public final ImageView viewLight1;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * nothing is checked again here.
   */
  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull View bgRed,
      @NonNull TextView bubbleCash, @NonNull TextView bubbleGold, @NonNull CardView cardCash,
      @NonNull CardView cardGold, @NonNull ImageView cashImg, @NonNull RelativeLayout cashView,
      @NonNull ImageView imageGold, @NonNull RelativeLayout layoutBubbleCash,
      @NonNull RelativeLayout layoutBubbleGold, @NonNull RelativeLayout layoutGold1,
      @NonNull RelativeLayout layoutMoney1, @NonNull LinearLayout llCash,
      @NonNull TextView textGold, @NonNull RelativeLayout titleLeftRl, @NonNull TextView tvCash,
      @NonNull TextView tvCashUnit, @NonNull TextView tvWithBtn, @NonNull TextView tvWithBtn1,
      @NonNull ImageView viewArrowCash, @NonNull ImageView viewArrowGold,
      @NonNull ImageView viewLight1) {
    this.rootView = rootView;
    this.bgRed = bgRed;
    this.bubbleCash = bubbleCash;
    this.bubbleGold = bubbleGold;
    this.cardCash = cardCash;
    this.cardGold = cardGold;
    this.cashImg = cashImg;
    this.cashView = cashView;
    this.imageGold = imageGold;
    this.layoutBubbleCash = layoutBubbleCash;
    this.layoutBubbleGold = layoutBubbleGold;
    this.layoutGold1 = layoutGold1;
    this.layoutMoney1 = layoutMoney1;
    this.llCash = llCash;
    this.textGold = textGold;
    this.titleLeftRl = titleLeftRl;
    this.tvCash = tvCash;
    this.tvCashUnit = tvCashUnit;
    this.tvWithBtn = tvWithBtn;
    this.tvWithBtn1 = tvWithBtn1;
    this.viewArrowCash = viewArrowCash;
    this.viewArrowGold = viewArrowGold;
    this.viewLight1 = viewLight1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    // With attachToParent true, parent must be non-null because the root is attached through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the failing id.
    missingId: {
      id = R.id.bg_red;
      // A null result means the layout lacks a required view; the order of lookups decides which
      // id is reported when several are missing, e.g. if both bg_red and tv_cash are absent, only
      // bg_red is named.
      View bgRed = ViewBindings.findChildViewById(rootView, id);
      if (bgRed == null) {
        break missingId;
      }

      id = R.id.bubble_cash;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      TextView bubbleCash = ViewBindings.findChildViewById(rootView, id);
      if (bubbleCash == null) {
        break missingId;
      }

      id = R.id.bubble_gold;
      TextView bubbleGold = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGold == null) {
        break missingId;
      }

      id = R.id.card_cash;
      CardView cardCash = ViewBindings.findChildViewById(rootView, id);
      if (cardCash == null) {
        break missingId;
      }

      id = R.id.card_gold;
      CardView cardGold = ViewBindings.findChildViewById(rootView, id);
      if (cardGold == null) {
        break missingId;
      }

      id = R.id.cash_img;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.cash_view;
      RelativeLayout cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.image_gold;
      ImageView imageGold = ViewBindings.findChildViewById(rootView, id);
      if (imageGold == null) {
        break missingId;
      }

      id = R.id.layout_bubble_cash;
      RelativeLayout layoutBubbleCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubbleCash == null) {
        break missingId;
      }

      id = R.id.layout_bubble_gold;
      RelativeLayout layoutBubbleGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubbleGold == null) {
        break missingId;
      }

      id = R.id.layout_gold_1;
      RelativeLayout layoutGold1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold1 == null) {
        break missingId;
      }

      id = R.id.layout_money_1;
      RelativeLayout layoutMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney1 == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.text_gold;
      TextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.title_left_rl;
      RelativeLayout titleLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftRl == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_unit;
      TextView tvCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashUnit == null) {
        break missingId;
      }

      id = R.id.tv_with_btn;
      TextView tvWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBtn == null) {
        break missingId;
      }

      id = R.id.tv_with_btn1;
      TextView tvWithBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBtn1 == null) {
        break missingId;
      }

      id = R.id.view_arrow_cash;
      ImageView viewArrowCash = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowCash == null) {
        break missingId;
      }

      id = R.id.view_arrow_gold;
      ImageView viewArrowGold = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowGold == null) {
        break missingId;
      }

      id = R.id.view_light1;
      ImageView viewLight1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLight1 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the root cast requires title_view's
      // root to be a RelativeLayout.
      return new TitleViewBinding((RelativeLayout) rootView, bgRed, bubbleCash, bubbleGold,
          cardCash, cardGold, cashImg, cashView, imageGold, layoutBubbleCash, layoutBubbleGold,
          layoutGold1, layoutMoney1, llCash, textGold, titleLeftRl, tvCash, tvCashUnit, tvWithBtn,
          tvWithBtn1, viewArrowCash, viewArrowGold, viewLight1);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message;
    // this line runs only after a break leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
