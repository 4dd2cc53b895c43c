/*
 * Declares the data-binding type for include_vp_layout, exposing five child views: an indicator
 * LinearLayout, a ViewPager2, two ImageViews and a RelativeLayout. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout's id, uses DataBindingUtil's default component
 * unless one is passed, and casts the result to this abstract type. A subclass fills the view
 * fields through the constructor.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentalor.zsjc.R;

public abstract class IncludeVpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final ViewPager2 viewpagerBanner;

  @NonNull
  public final ImageView vpBg1;

  @NonNull
  public final ImageView vpBg2;

  @NonNull
  public final RelativeLayout vpLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; IncludeVpLayoutBindingImpl passes 0 because
   * it observes no fields.
   */
  public IncludeVpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerIndicator, ViewPager2 viewpagerBanner, ImageView vpBg1,
      ImageView vpBg2, RelativeLayout vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerIndicator = containerIndicator;
    this.viewpagerBanner = viewpagerBanner;
    this.vpBg1 = vpBg1;
    this.vpBg2 = vpBg2;
    this.vpLayout = vpLayout;
  }

  /**
   * Inflates the layout.
   */
  @NonNull
  public static IncludeVpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and sets up the view tree.
   */
  @NonNull
  public static IncludeVpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and sets up the view tree.
   */
  @Deprecated
  @NonNull
  public static IncludeVpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for include_vp_layout is not of
    // this type.
    return (IncludeVpLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_vp_layout, parent, attachToParent, component);
  }

  /**
   * Inflates the layout.
   */
  @Deprecated
  @NonNull
  public static IncludeVpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is created detached and gets no layout parameters
    // from a container.
    return (IncludeVpLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_vp_layout, null, false, component);
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the two-argument bind.
   */
  public static IncludeVpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree.
   */
  @Deprecated
  public static IncludeVpLayoutBinding bind(@NonNull View root, @Nullable Object component) {
    // This calls ViewDataBinding's static bind, which takes the component first and the view
    // second, the reverse of this method's parameter order.
    return (IncludeVpLayoutBinding)bind(component, root, R.layout.include_vp_layout);
  }
}
