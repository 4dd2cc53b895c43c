/*
 * Exposes the six id-bearing views of item_theater_layout as public final fields and offers two
 * static ways to get a binding: inflating the layout fresh or attaching to a view already inflated
 * from it. Both routes go through ViewDataBinding with the default binding component, and the
 * subclass supplies the mapped views through the constructor.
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

import com.flyjingfish.formattextview.FormatTextView;
import com.zentalor.zsjc.R;

/**
 * Data-binding base for item_theater_layout; the Impl finds the views by id.
 */
public abstract class ItemTheaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final FormatTextView textRedPac;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView viewHongbao;

  /**
   * Called by the subclass with the views it mapped; _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  public ItemTheaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTehater, FormatTextView textRedPac, TextView textTitle, TextView textTotal, View viewBottom, ImageView viewHongbao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTehater = imageTehater;
    this.textRedPac = textRedPac;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
    this.viewBottom = viewBottom;
    this.viewHongbao = viewHongbao;
  }

  @NonNull
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; the result is cast because
    // inflateInternal is used without a type argument here.
    return (ItemTheaterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_layout, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterLayoutBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding to build for view, so view should be the root
    // of an item_theater_layout inflation.
    return (ItemTheaterLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_layout);
  }
}
