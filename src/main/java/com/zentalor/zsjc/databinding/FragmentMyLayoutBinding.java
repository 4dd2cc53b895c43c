/*
 * Declares an abstract data-binding type for a layout with profile, settings and link rows. It
 * holds final references to the layout's views and a @Nullable bindable MyFragment variable. A
 * concrete subclass supplies setFragment, while getFragment reads the shared mFragment field.
 * Every static inflate and bind overload either takes an explicit binding component or passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same integer constant and
 * return the result as this type.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.fragment.my.MyFragment;

/**
 * Abstract, so the static factories depend on ViewDataBinding to create a concrete subclass. They
 * then return that object as this type.
 */
public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final TextView buttonGoDraw1;

  @NonNull
  public final TextView buttonGoDraw2;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final ConstraintLayout layoutBangzhu;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDanmu;

  @NonNull
  public final ConstraintLayout layoutGuanyu;

  @NonNull
  public final ConstraintLayout layoutHbye;

  @NonNull
  public final ConstraintLayout layoutTuichu;

  @NonNull
  public final ConstraintLayout layoutTuijian;

  @NonNull
  public final ConstraintLayout layoutXieyi;

  @NonNull
  public final ConstraintLayout layoutXjye;

  @NonNull
  public final ConstraintLayout layoutYinsi;

  @NonNull
  public final ConstraintLayout layoutZhuxiao;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final Switch switchTanmu;

  @NonNull
  public final Switch switchTuijian;

  @NonNull
  public final TextView textBangzhu;

  @NonNull
  public final TextView textDanmu;

  @NonNull
  public final TextView textDrawMoeny;

  @NonNull
  public final TextView textDrawMoeny2;

  @NonNull
  public final TextView textTuichu;

  @NonNull
  public final TextView textTuijian;

  @NonNull
  public final TextView textXieyi;

  @NonNull
  public final TextView textYinsi;

  @NonNull
  public final TextView textZhuxiao;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final TextView viewYuan1;

  @NonNull
  public final TextView viewYuan2;

  @Bindable
  protected MyFragment mFragment;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * argument in the field of the same name. The caller must pass the views in exactly this
   * parameter order.
   */
  public FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avatarRl, TextView buttonGoDraw1, TextView buttonGoDraw2,
      ImageView imgUserAvatar, ConstraintLayout layoutBangzhu, LinearLayout layoutContent,
      ConstraintLayout layoutDanmu, ConstraintLayout layoutGuanyu, ConstraintLayout layoutHbye,
      ConstraintLayout layoutTuichu, ConstraintLayout layoutTuijian, ConstraintLayout layoutXieyi,
      ConstraintLayout layoutXjye, ConstraintLayout layoutYinsi, ConstraintLayout layoutZhuxiao,
      NestedScrollView nestedScrollview, Switch switchTanmu, Switch switchTuijian,
      TextView textBangzhu, TextView textDanmu, TextView textDrawMoeny, TextView textDrawMoeny2,
      TextView textTuichu, TextView textTuijian, TextView textXieyi, TextView textYinsi,
      TextView textZhuxiao, TextView txtUserId, TextView txtUserLevel, TextView txtUserNickName,
      TextView viewYuan1, TextView viewYuan2) {
    // Java requires the superclass constructor to run before any field is assigned, so the view
    // fields are set only after ViewDataBinding has its root.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRl = avatarRl;
    this.buttonGoDraw1 = buttonGoDraw1;
    this.buttonGoDraw2 = buttonGoDraw2;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutBangzhu = layoutBangzhu;
    this.layoutContent = layoutContent;
    this.layoutDanmu = layoutDanmu;
    this.layoutGuanyu = layoutGuanyu;
    this.layoutHbye = layoutHbye;
    this.layoutTuichu = layoutTuichu;
    this.layoutTuijian = layoutTuijian;
    this.layoutXieyi = layoutXieyi;
    this.layoutXjye = layoutXjye;
    this.layoutYinsi = layoutYinsi;
    this.layoutZhuxiao = layoutZhuxiao;
    this.nestedScrollview = nestedScrollview;
    this.switchTanmu = switchTanmu;
    this.switchTuijian = switchTuijian;
    this.textBangzhu = textBangzhu;
    this.textDanmu = textDanmu;
    this.textDrawMoeny = textDrawMoeny;
    this.textDrawMoeny2 = textDrawMoeny2;
    this.textTuichu = textTuichu;
    this.textTuijian = textTuijian;
    this.textXieyi = textXieyi;
    this.textYinsi = textYinsi;
    this.textZhuxiao = textZhuxiao;
    this.txtUserId = txtUserId;
    this.txtUserLevel = txtUserLevel;
    this.txtUserNickName = txtUserNickName;
    this.viewYuan1 = viewYuan1;
    this.viewYuan2 = viewYuan2;
  }

  public abstract void setFragment(@Nullable MyFragment fragment);

  @Nullable
  public MyFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise forwards the caller's parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, done through the
    // two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the non-deprecated ones all delegate
   * to them with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same integer literal appears in all three component-taking factories. If it changes, all
    // three must change together, or inflate and bind will disagree.
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, 2131558571, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated layout is returned unattached.
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, 2131558571, null, false, component);
  }

  @Deprecated
  public static FragmentMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first. The cast is needed because
    // that method returns a general ViewDataBinding.
    return (FragmentMyLayoutBinding)bind(component, view, 2131558571);
  }
}
