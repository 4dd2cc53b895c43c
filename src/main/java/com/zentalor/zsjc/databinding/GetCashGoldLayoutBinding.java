/*
 * Holds typed references to the nine child views of one data-binding layout, from two icon views
 * and two relative-layout groups to a title view and three text views. Callers get an instance
 * from the static factories, not from the constructor. The factories either inflate the layout or
 * bind an existing view tree, and both routes go through ViewDataBinding with the same layout id.
 * GetCashGoldLayoutBindingImpl extends this class and supplies the views, and callers read the
 * public fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.view.TitleView;

public abstract class GetCashGoldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final RelativeLayout layoutCash;

  @NonNull
  public final RelativeLayout layoutGold;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final LinearLayout rewardToastView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvToastCash;

  @NonNull
  public final TextView tvToastGold;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * exactly this order. _localFieldCount goes straight to ViewDataBinding, and the shown subclass
   * passes 0.
   */
  public GetCashGoldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon, ImageView ivGoldIcon, RelativeLayout layoutCash,
      RelativeLayout layoutGold, TextView rewardCashToastTitle, LinearLayout rewardToastView,
      TitleView titleview, TextView tvToastCash, TextView tvToastGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.ivGoldIcon = ivGoldIcon;
    this.layoutCash = layoutCash;
    this.layoutGold = layoutGold;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.rewardToastView = rewardToastView;
    this.titleview = titleview;
    this.tvToastCash = tvToastCash;
    this.tvToastGold = tvToastGold;
  }

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component, so callers need
   * no component of their own.
   */
  public static GetCashGoldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCashGoldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must equal the one passed to inflateInternal below. ViewDataBinding.bind
    // resolves the binding for that id, and the result is cast to this type.
    return (GetCashGoldLayoutBinding)bind(component, view, 2131558580);
  }

  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag are forwarded unchanged; only the default component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside ViewDataBinding.inflateInternal. attachToRoot
    // decides whether the new view is added to root.
    return (GetCashGoldLayoutBinding)inflateInternal(inflater, 2131558580, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached. Any layout params that a
    // parent would have supplied to the root are not applied.
    return (GetCashGoldLayoutBinding)inflateInternal(inflater, 2131558580, null, false, component);
  }
}
