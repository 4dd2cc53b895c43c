/*
 * Declares typed handles for the views of the item_theater_top_history_layout row, plus static
 * factories that inflate or bind that layout through the data binding runtime. Each bind overload
 * ends in ViewDataBinding.bind and each inflate overload ends in inflateInternal, always with this
 * layout's id. Where the caller passes no component, the default one from DataBindingUtil is used,
 * and the result is cast to this type. A subclass locates the views and hands them to the
 * constructor, which keeps them in final fields that callers read directly.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class ItemTheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHongbao;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final ConstraintLayout redCl;

  @NonNull
  public final TextView textLooktonum;

  @NonNull
  public final FormatTextView textRedPac;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView viewHongbao;

  /**
   * Receives views the subclass has already found, in this fixed parameter order, which the
   * subclass must match; _localFieldCount passes unchanged to the superclass.
   */
  public ItemTheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardHongbao, CardView cardImage, CardView cardMore,
      CardView cardRoot, ImageView imageTehater, ConstraintLayout redCl, TextView textLooktonum,
      FormatTextView textRedPac, TextView textTitle, ImageView viewHongbao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHongbao = cardHongbao;
    this.cardImage = cardImage;
    this.cardMore = cardMore;
    this.cardRoot = cardRoot;
    this.imageTehater = imageTehater;
    this.redCl = redCl;
    this.textLooktonum = textLooktonum;
    this.textRedPac = textRedPac;
    this.textTitle = textTitle;
    this.viewHongbao = viewHongbao;
  }

  public static ItemTheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTopHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the runtime which layout the view should come from; the returned binding
    // is cast to this type.
    return (ItemTheaterTopHistoryLayoutBinding)bind(bindingComponent, view, R.layout.item_theater_top_history_layout);
  }

  @Deprecated
  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTheaterTopHistoryLayoutBinding)inflateInternal(inflater, R.layout.item_theater_top_history_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return (ItemTheaterTopHistoryLayoutBinding)inflateInternal(inflater, R.layout.item_theater_top_history_layout, null, false, bindingComponent);
  }
}
