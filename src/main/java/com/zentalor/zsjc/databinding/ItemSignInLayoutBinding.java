/*
 * Abstract data binding for item_sign_in_layout exposing seven views. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which hand the work
 * to the data-binding library.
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

import com.zentalor.zsjc.R;

/**
 * Data-binding base for item_sign_in_layout.
 */
public abstract class ItemSignInLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bgMain;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView viewZuigao;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly the
   * sequence bgMain, imageRed, textMoeny, textStatus, textTime, textTitle, viewZuigao.
   */
  public ItemSignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgMain, ImageView imageRed, TextView textMoeny, TextView textStatus, TextView textTime, TextView textTitle, ImageView viewZuigao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMain = bgMain;
    this.imageRed = imageRed;
    this.textMoeny = textMoeny;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewZuigao = viewZuigao;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so when it is true the library adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSignInLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sign_in_layout and returns the binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ItemSignInLayoutBinding>inflateInternal(inflater, R.layout.item_sign_in_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<ItemSignInLayoutBinding>inflateInternal(inflater, R.layout.item_sign_in_layout, null, false, component);
  }

  @Deprecated
  public static ItemSignInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_sign_in_layout and casts the library's binding to this
    // type.
    return (ItemSignInLayoutBinding)bind(component, view, R.layout.item_sign_in_layout);
  }
}
