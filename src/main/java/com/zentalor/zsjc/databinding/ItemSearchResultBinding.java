/*
 * Abstract data binding for item_search_result holding four child views. inflate and bind hand the
 * work to the data-binding library with its default component and cast the result to this type.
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
 * Data-binding base for item_search_result; the Impl finds the views by id.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FormatTextView redTv;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemSearchResultBindingImpl passes 0.
   */
  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormatTextView redTv, ImageView videoImg, TextView videoTips, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redTv = redTv;
    this.videoImg = videoImg;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unlike ItemRedBinding, attaching to the parent is left to the library, which receives
    // attachToParent as given.
    return (ItemSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    // Takes a view inflated from item_search_result and returns the binding the library maps to
    // that layout.
    return (ItemSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_result);
  }
}
