/*
 * Declares the typed handle for the task layout's data binding, exposing its content FrameLayout.
 * Every inflate and bind overload is funnelled into ViewDataBinding with the same layout resource
 * id. The overloads without a component fill it in from DataBindingUtil.getDefaultComponent, and a
 * concrete subclass supplies the binding behaviour.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged to size its tracking of observable
   * fields; content must already be resolved by the caller.
   */
  public ActivityTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned object is already the
    // concrete subclass wired to the new views.
    return ViewDataBinding.<ActivityTaskLayoutBinding>inflateInternal(inflater, 2131558458, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskLayoutBinding>inflateInternal(inflater, 2131558458, null, false, component);
  }

  /**
   * Delegates with the default component; the overload below asks ViewDataBinding to produce the
   * binding registered for this layout id and casts the result.
   */
  public static ActivityTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskLayoutBinding)bind(component, view, 2131558458);
  }
}
