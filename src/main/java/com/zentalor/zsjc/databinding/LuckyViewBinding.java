/*
 * Defines the data-binding holder for a layout made of two images, a constraint layout, a root
 * relative layout, a Lottie animation view and a tip text. Callers obtain it through the static
 * inflate or bind methods. Each of these hands the same numeric layout argument to
 * ViewDataBinding, and the library creates the concrete subclass. That subclass passes the located
 * views to the constructor, which stores each one once in a final field.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class LuckyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageKlq;

  @NonNull
  public final ConstraintLayout layoutLucky;

  @NonNull
  public final RelativeLayout layoutRootLucky;

  @NonNull
  public final LottieAnimationView lottieAni;

  @NonNull
  public final TextView textLuckyTip;

  /**
   * Subclasses pass views already located in the inflated tree. The first three arguments go
   * straight to ViewDataBinding, and _localFieldCount tells the base class how many observable
   * local fields it tracks.
   */
  public LuckyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageKlq, ConstraintLayout layoutLucky,
      RelativeLayout layoutRootLucky, LottieAnimationView lottieAni, TextView textLuckyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageKlq = imageKlq;
    this.layoutLucky = layoutLucky;
    this.layoutRootLucky = layoutRootLucky;
    this.lottieAni = lottieAni;
    this.textLuckyTip = textLuckyTip;
  }

  @NonNull
  public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LuckyViewBinding>inflateInternal(inflater, 2131558946, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and no parent supplies
    // its layout params.
    return ViewDataBinding.<LuckyViewBinding>inflateInternal(inflater, 2131558946, null, false, component);
  }

  public static LuckyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout this class covers.
    return (LuckyViewBinding)bind(component, view, 2131558946);
  }
}
