/*
 * Exposes the icon and two text views of reward_cash_toast2 and supplies static methods that get a
 * binding either by inflating the layout or by binding an existing view. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those take the component as a plain Object and call into ViewDataBinding with this layout's id.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

/**
 * Data-binding base for reward_cash_toast2.
 */
public abstract class RewardCashToast2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final TextView tvToastCash;

  /**
   * Filled by the subclass from its mapped views; _localFieldCount is the number of observed
   * fields.
   */
  public RewardCashToast2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon, TextView rewardCashToastTitle, TextView tvToastCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.tvToastCash = tvToastCash;
  }

  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters that a parent would supply
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RewardCashToast2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return the binding without a cast.
    return ViewDataBinding.<RewardCashToast2Binding>inflateInternal(inflater, R.layout.reward_cash_toast2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<RewardCashToast2Binding>inflateInternal(inflater, R.layout.reward_cash_toast2, null, false, component);
  }

  @Deprecated
  public static RewardCashToast2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for view, so view should come from a
    // reward_cash_toast2 inflation.
    return (RewardCashToast2Binding)bind(component, view, R.layout.reward_cash_toast2);
  }
}
