/*
 * Holds typed references to six child views of a data-binding layout: an icon, a relative-layout
 * group, a title view, a container and two text views. The static factories inflate that layout or
 * bind an existing tree through ViewDataBinding, using the same layout id in both routes.
 * GetCashLayoutBindingImpl extends this class and fills the fields through the constructor.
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

public abstract class GetCashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final RelativeLayout layoutAni;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final LinearLayout rewardToastView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvToastCash;

  /**
   * Each argument is stored in the field of the same name, so a subclass must keep this parameter
   * order. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public GetCashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon, RelativeLayout layoutAni, TextView rewardCashToastTitle,
      LinearLayout rewardToastView, TitleView titleview, TextView tvToastCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.layoutAni = layoutAni;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.rewardToastView = rewardToastView;
    this.titleview = titleview;
    this.tvToastCash = tvToastCash;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static GetCashLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCashLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id must match the one in both inflateInternal calls below, or binding and
    // inflating would produce different layouts.
    return (GetCashLayoutBinding)bind(component, view, 2131558581);
  }

  @NonNull
  public static GetCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root inside inflateInternal.
    return (GetCashLayoutBinding)inflateInternal(inflater, 2131558581, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GetCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and without attaching, so no parent layout params apply to the
    // root view.
    return (GetCashLayoutBinding)inflateInternal(inflater, 2131558581, null, false, component);
  }
}
