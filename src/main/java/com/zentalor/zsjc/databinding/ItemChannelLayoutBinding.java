/*
 * Declares the data-binding type for item_channel_layout, exposing two TextViews, imageTab and
 * textTitle, and a ConstraintLayout, layoutRoot. Every static inflate or bind overload ends in
 * ViewDataBinding with this layout's id, uses DataBindingUtil's default component when none is
 * passed, and casts the result to this abstract type. A subclass hands the three views to the
 * constructor.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

public abstract class ItemChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageTab;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  /**
   * ItemChannelLayoutBindingImpl passes 0 for _localFieldCount and takes layoutRoot from slot 0,
   * which is the root view itself.
   */
  public ItemChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageTab, ConstraintLayout layoutRoot, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTab = imageTab;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  /**
   * Inflates the layout.
   */
  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and sets up the view tree.
   */
  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and sets up the view tree.
   */
  @Deprecated
  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for item_channel_layout is not of
    // this type.
    return (ItemChannelLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_channel_layout, parent, attachToParent, component);
  }

  /**
   * Inflates the layout.
   */
  @Deprecated
  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no container supplies layout parameters and nothing is
    // attached.
    return (ItemChannelLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_channel_layout, null, false, component);
  }

  /**
   * Fills in the default component and defers to the two-argument bind.
   */
  public static ItemChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree.
   */
  @Deprecated
  public static ItemChannelLayoutBinding bind(@NonNull View root, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the view second, the reverse of
    // this method's parameters.
    return (ItemChannelLayoutBinding)bind(component, root, R.layout.item_channel_layout);
  }
}
