/*
 * Declares the data-binding holder for item_find_view, with a RelativeLayout field layoutFind and
 * a TextView field textFind, both set once in the constructor. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Those pass the layout id to ViewDataBinding, which inflates
 * or binds the tree and returns the binding object it pairs with that layout.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

public abstract class ItemFindViewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layoutFind;

  @NonNull
  public final TextView textFind;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields; both views
   * arrive already resolved from the caller.
   */
  public ItemFindViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFind, TextView textFind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFind = layoutFind;
    this.textFind = textFind;
  }

  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFindViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params and the
    // view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemFindViewBinding>inflateInternal(inflater, R.layout.item_find_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindViewBinding>inflateInternal(inflater, R.layout.item_find_view, null, false, component);
  }

  @Deprecated
  public static ItemFindViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for an existing view tree by layout id; the cast
    // relies on that id mapping to this type.
    return (ItemFindViewBinding)bind(component, view, R.layout.item_find_view);
  }
}
