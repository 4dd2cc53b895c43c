/*
 * Abstract data-binding base for a hot-text row that exposes five final view fields, each set once
 * by the constructor. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with one fixed layout id. Whichever concrete binding the
 * library builds for that layout is returned as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotText2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final RelativeLayout layoutRed;

  @NonNull
  public final TextView textRedPac1;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views are stored exactly as given, so
   * the subclass decides which view fills each field.
   */
  public ItemHotText2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTehater, RelativeLayout layoutRed, TextView textRedPac1, TextView textTitle,
      TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTehater = imageTehater;
    this.layoutRed = layoutRed;
    this.textRedPac1 = textRedPac1;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
  }

  @NonNull
  public static ItemHotText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, root
    // is used as the parent.
    return ViewDataBinding.<ItemHotText2Binding>inflateInternal(inflater, 2131558603, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHotText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<ItemHotText2Binding>inflateInternal(inflater, 2131558603, null, false, component);
  }

  public static ItemHotText2Binding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotText2Binding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the cast relies on the view coming from this
    // layout.
    return (ItemHotText2Binding)bind(component, view, 2131558603);
  }
}
