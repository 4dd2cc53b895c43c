/*
 * Data-binding base for toast_layout exposing its single content TextView; the overloads without a
 * component supply DataBindingUtil's default and forward to the deprecated forms, which inflate or
 * bind through ViewDataBinding using the toast_layout id.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * content is supplied by the subclass after the library maps the layout's views; localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ToastLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      TextView content) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless inflate produces a detached root with no parent-supplied layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }

  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the toast_layout id, and the result is cast to this
    // type, so the view should come from that layout.
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }
}
