/*
 * Declares the data-binding base for theater_top_history_layout: it holds final references to a
 * BannerViewPager, a text button, a ConstraintLayout, a RecyclerView and an image, while the view
 * lookup itself is done by the ViewDataBinding inflate and bind helpers it calls. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * component-taking forms, which pass the layout id so the library can produce the binding for that
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zentalor.zsjc.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class TheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final ImageView viewTitle;

  /**
   * localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the view arguments arrive already resolved from the bound layout.
   */
  public TheaterTopHistoryLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      BannerViewPager bannerView, TextView buttonMore, ConstraintLayout layoutHistory,
      RecyclerView recyclerHistory, ImageView viewTitle) {
    super(bindingComponent, root, localFieldCount);
    this.bannerView = bannerView;
    this.buttonMore = buttonMore;
    this.layoutHistory = layoutHistory;
    this.recyclerHistory = recyclerHistory;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the root to parent
    // only when attachToParent is true.
    return ViewDataBinding.<TheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.theater_top_history_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.theater_top_history_layout, null, false, component);
  }

  @Deprecated
  public static TheaterTopHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for the given layout id and view, and the result is
    // cast to this type.
    return (TheaterTopHistoryLayoutBinding)bind(component, view, R.layout.theater_top_history_layout);
  }
}
