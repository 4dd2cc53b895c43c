/*
 * Abstract data-binding base for a hot-text card row, exposing six final view fields, including a
 * CardView and a RatioImageView. The constructor stores the views it is given and passes the
 * component, root and field count to ViewDataBinding. The component-free inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent and forward to deprecated overloads. Those
 * overloads call inflateInternal or bind with one fixed layout id and return the library-built
 * binding as this type.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhxh.ximageviewlib.RatioImageView;

public abstract class ItemHotTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBg;

  @NonNull
  public final RatioImageView imageTehater;

  @NonNull
  public final RelativeLayout layoutRed;

  @NonNull
  public final TextView textRedPac1;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  /**
   * Views are stored as passed; the subclass picks which mapped slot fills each field.
   */
  public ItemHotTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBg, RatioImageView imageTehater, RelativeLayout layoutRed, TextView textRedPac1,
      TextView textTitle, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.imageTehater = imageTehater;
    this.layoutRed = layoutRed;
    this.textRedPac1 = textRedPac1;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
  }

  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the root becomes the inflated
    // view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ItemHotTextBinding>inflateInternal(inflater, 2131558602, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemHotTextBinding>inflateInternal(inflater, 2131558602, null, false, component);
  }

  public static ItemHotTextBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the generic bind
    // returns a ViewDataBinding.
    return (ItemHotTextBinding)bind(component, view, 2131558602);
  }
}
