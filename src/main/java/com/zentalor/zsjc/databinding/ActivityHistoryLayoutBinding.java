/*
 * Declares the data-binding type for the history list layout. It holds seven public view
 * references: a back button, a title bar with its text and divider, a refresh container, and a
 * RecyclerView. Each bind and inflate overload either uses the default binding component or takes
 * one explicitly, and ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_history_layout. The result is cast to this abstract type. The concrete object
 * that data binding creates for the layout fills the fields through the public constructor.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalor.zsjc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so the binding object returned by bind and inflate is a subclass;
 * ActivityHistoryLayoutBindingImpl extends it.
 */
public abstract class ActivityHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RelativeLayout layoutSm;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field tracking;
   * the view arguments are stored as given.
   */
  public ActivityHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, RelativeLayout layoutSm, SmartRefreshLayout layoutSmart,
      ConstraintLayout layoutTitle, RecyclerView recyclerMain, TextView textTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.layoutSm = layoutSm;
    this.layoutSmart = layoutSmart;
    this.layoutTitle = layoutTitle;
    this.recyclerMain = recyclerMain;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not pass one.
   */
  public static ActivityHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for a view built from this layout; the
    // cast assumes the layout id maps to this binding type.
    return (ActivityHistoryLayoutBinding) bind(component, view, R.layout.activity_history_layout);
  }

  @NonNull
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All inflate overloads pass the default component when none is given, so they all end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHistoryLayoutBinding)inflateInternal(inflater, R.layout.activity_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated layout comes back detached.
    return (ActivityHistoryLayoutBinding)inflateInternal(inflater, R.layout.activity_history_layout, null, false, component);
  }
}
