/*
 * Declares the typed view fields of a popup layout, including an animation view and two custom
 * text views, plus a bindable pop property holding a PopLuckyView. Callers get an instance from
 * the static inflate or bind helpers, then pass the popup view to setPop, which each subclass
 * implements. getPop returns whatever was last stored. The helpers route through deprecated
 * overloads that use layout id 2131559061 and the default DataBindingUtil component.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.view.CenterTextView;
import com.dalnora.pack.view.TitleView;

public abstract class PopLuckyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CenterTextView buttonGoLook;

  @NonNull
  public final TextView buttonOnly;

  @NonNull
  public final ImageView imageBigLucky;

  @NonNull
  public final LottieAnimationView lotteryViewBg;

  @NonNull
  public final TextView textMaxMoney;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout viewBg;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final TextView viewYuan;

  @NonNull
  public final TextView viewZuigao;

  @Bindable
  protected PopLuckyView mPop;

  /**
   * Stores each located view in its public final field. The parameter order decides the mapping,
   * and the subclass casts its slots to match it.
   */
  public PopLuckyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView buttonGoLook, TextView buttonOnly, ImageView imageBigLucky,
      LottieAnimationView lotteryViewBg, TextView textMaxMoney, TitleView titleView,
      ConstraintLayout viewBg, TextView viewTitle, TextView viewYuan, TextView viewZuigao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoLook = buttonGoLook;
    this.buttonOnly = buttonOnly;
    this.imageBigLucky = imageBigLucky;
    this.lotteryViewBg = lotteryViewBg;
    this.textMaxMoney = textMaxMoney;
    this.titleView = titleView;
    this.viewBg = viewBg;
    this.viewTitle = viewTitle;
    this.viewYuan = viewYuan;
    this.viewZuigao = viewZuigao;
  }

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the layout with id 2131559061.
   */
  public static PopLuckyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLuckyLayoutBinding>inflateInternal(inflater, 2131559061, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<PopLuckyLayoutBinding>inflateInternal(inflater, 2131559061, null, false, component);
  }

  @Deprecated
  public static PopLuckyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopLuckyLayoutBinding)bind(component, view, 2131559061);
  }

  @Nullable
  public PopLuckyView getPop() {
    // Returns null until setPop has run.
    return mPop;
  }

  /**
   * Each subclass decides whether storing pop also schedules a rebind.
   */
  public abstract void setPop(@Nullable PopLuckyView pop);
}
