/*
 * Data-binding holder for item_fuli_layout, exposing seven child views (an ImageView, a
 * ProgressBar, four TextViews and a plain View) as final fields set once in the constructor.
 * Static inflate and bind overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. Those pass R.layout.item_fuli_layout to
 * ViewDataBinding, which inflates or binds the tree and returns the binding object matched to that
 * layout, cast to this type.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

public abstract class ItemFuliLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnLinqu;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView textRedDes2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final View viewLine1;

  /**
   * Views arrive in field-name order, which differs from the slot numbers the subclass assigns;
   * for example btnLinqu is the first argument here but comes from slot 6.
   */
  public ItemFuliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLinqu, ImageView image, ProgressBar taskProgress, TextView textRedDes2,
      TextView textTitle, TextView textTitle2, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinqu = btnLinqu;
    this.image = image;
    this.taskProgress = taskProgress;
    this.textRedDes2 = textRedDes2;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.viewLine1 = viewLine1;
  }

  /**
   * root only provides layout params unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree stays detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view tree already inflated from item_fuli_layout, wrapping it instead of inflating
   * again.
   */
  public static ItemFuliLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuliLayoutBinding>inflateInternal(inflater, R.layout.item_fuli_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFuliLayoutBinding>inflateInternal(inflater, R.layout.item_fuli_layout, null, false, component);
  }

  @Deprecated
  public static ItemFuliLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding maps item_fuli_layout to a subclass of this type.
    return (ItemFuliLayoutBinding)bind(component, view, R.layout.item_fuli_layout);
  }
}
