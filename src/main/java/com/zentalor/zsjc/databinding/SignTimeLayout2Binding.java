/*
 * Exposes the image, the inner RelativeLayout, the Lottie animation view and the progress bar of
 * sign_time_layout2, and gives static factories to inflate the layout or bind an existing view.
 * The plain overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those take the component as an Object and hand the layout id to ViewDataBinding.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

/**
 * Data-binding base for sign_time_layout2.
 */
public abstract class SignTimeLayout2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final RelativeLayout layoutSignTime;

  @NonNull
  public final LottieAnimationView signGet;

  @NonNull
  public final ProgressBar taskProgress;

  /**
   * Receives the views the subclass mapped plus the number of observed fields.
   */
  public SignTimeLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSign, RelativeLayout layoutSignTime, LottieAnimationView signGet, ProgressBar taskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSign = imageSign;
    this.layoutSignTime = layoutSignTime;
    this.signGet = signGet;
    this.taskProgress = taskProgress;
  }

  @NonNull
  public static SignTimeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignTimeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless and unattached, so parent-supplied layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SignTimeLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignTimeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the return typed without a cast.
    return ViewDataBinding.<SignTimeLayout2Binding>inflateInternal(inflater, R.layout.sign_time_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignTimeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<SignTimeLayout2Binding>inflateInternal(inflater, R.layout.sign_time_layout2, null, false, component);
  }

  @Deprecated
  public static SignTimeLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to make, so view should be the root of a
    // sign_time_layout2 inflation.
    return (SignTimeLayout2Binding)bind(component, view, R.layout.sign_time_layout2);
  }
}
