/*
 * Maps the dialog_round_reward2 view tree onto final fields so callers can reach its barrage,
 * animation, text and image views without further lookups. Creation runs inflate, then bind, then
 * the private constructor. bind is the only caller of that constructor and checks every id first,
 * so a failed lookup ends in an exception and never in a binding with null fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zentalor.zsjc.R;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.CenterTextView;
import com.dalnora.pack.view.TitleView;

/**
 * Binds dialog_round_reward2. It holds fourteen required child views: custom views from
 * com.dalnora.pack.view, a LottieAnimationView and plain widgets. Several ids come from other
 * packages' R classes, so those packages must be present to build and resolve them.
 */
public final class DialogRoundReward2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final RelativeLayout centerRlRl;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final LottieAnimationView light;

  @NonNull
  public final CenterTextView lookAd;

  @NonNull
  public final TextView onlyTv;

  /**
   * Declared as plain View, so any widget the layout uses for only_tv_line satisfies this binding;
   * the other fields need their declared type or a subclass of it.
   */
  @NonNull
  public final View onlyTvLine;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ImageView title1;

  @NonNull
  public final ImageView title2;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TextView tvCashh;

  @NonNull
  public final TextView tvRed;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type (RelativeLayout,
   * ImageView, TextView), so two of them swapped at the call would still compile and bind the
   * wrong views.
   */
  private DialogRoundReward2Binding(@NonNull RelativeLayout rootView,
      @NonNull BarrageView2 barrageView, @NonNull RelativeLayout centerRlRl,
      @NonNull RelativeLayout content, @NonNull RelativeLayout left,
      @NonNull LottieAnimationView light, @NonNull CenterTextView lookAd, @NonNull TextView onlyTv,
      @NonNull View onlyTvLine, @NonNull RelativeLayout right, @NonNull ImageView title1,
      @NonNull ImageView title2, @NonNull TitleView titleViewTop, @NonNull TextView tvCashh,
      @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.centerRlRl = centerRlRl;
    this.content = content;
    this.left = left;
    this.light = light;
    this.lookAd = lookAd;
    this.onlyTv = onlyTv;
    this.onlyTvLine = onlyTvLine;
    this.right = right;
    this.title1 = title1;
    this.title2 = title2;
    this.titleViewTop = titleViewTop;
    this.tvCashh = tvCashh;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundReward2Binding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true; passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_round_reward2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundReward2Binding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    // The fourteen lookups below run top to bottom and share this label, and the first null leaves
    // id at that view's id. For example, a layout missing both title1 and tv_red reports title1,
    // because title1 is checked earlier.
    missingId: {
      id = R.id.barrage_view;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.center_rl_rl;
      RelativeLayout centerRlRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRlRl == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.left;
      RelativeLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The light id is read from com.lannevel.union.sdk.R, and the view must be a
      // LottieAnimationView.
      id = com.zentalor.zsjc.R.id.light;
      LottieAnimationView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.look_ad;
      CenterTextView lookAd = ViewBindings.findChildViewById(rootView, id);
      if (lookAd == null) {
        break missingId;
      }

      id = R.id.only_tv;
      TextView onlyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyTv == null) {
        break missingId;
      }

      id = R.id.only_tv_line;
      View onlyTvLine = ViewBindings.findChildViewById(rootView, id);
      if (onlyTvLine == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title1;
      ImageView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      ImageView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      // Custom types are checked the same way: a view with id title_view_top of another class
      // throws ClassCastException here, not the missing-view exception.
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.tv_cashh;
      TextView tvCashh = ViewBindings.findChildViewById(rootView, id);
      if (tvCashh == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogRoundReward2Binding((RelativeLayout) rootView, barrageView, centerRlRl,
          content, left, light, lookAd, onlyTv, onlyTvLine, right, title1, title2, titleViewTop,
          tvCashh, tvRed);
    }
    // The message is built from the resource name of the last id tried. An id absent from the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
