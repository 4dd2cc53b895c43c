/*
 * Data-binding holder for item_history, exposing nine views as final fields: five TextViews, two
 * ImageViews, a ConstraintLayout and a FormatTextView, all set once in the constructor. Static
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. Those pass R.layout.item_history to
 * ViewDataBinding, which either inflates a new tree or wraps an existing one and returns the
 * matching binding object, cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class ItemHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnVideoNow;

  @NonNull
  public final ConstraintLayout redCl;

  @NonNull
  public final FormatTextView redTv;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView videoDes;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView viewHongbao;

  /**
   * Views must be passed in this field-name order, btnVideoNow through viewHongbao, since the
   * constructor assigns them positionally.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVideoNow, ConstraintLayout redCl, FormatTextView redTv, TextView textTime,
      TextView videoDes, ImageView videoImg, TextView videoTips, TextView videoTitle,
      ImageView viewHongbao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoNow = btnVideoNow;
    this.redCl = redCl;
    this.redTv = redTv;
    this.textTime = textTime;
    this.videoDes = videoDes;
    this.videoImg = videoImg;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
    this.viewHongbao = viewHongbao;
  }

  /**
   * root only provides layout params; the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from item_history instead of inflating a new one.
   */
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding ViewDataBinding pairs with that
    // layout id, typed as this class.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding maps item_history to a subclass of this type; a view from
    // another layout would not yield one.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
