/*
 * Defines the data-binding holder for a layout with two parallel sets of views. Each set has its
 * own constraint layout, card view, image views, title text, FormatTextView and a pair of
 * TextViews, and a close image sits alongside them. One bindable variable, a PopCainixihuanView,
 * lives in mPop: the concrete subclass implements setPop, and getPop reads the value back. The
 * static inflate and bind methods give ViewDataBinding the same numeric layout argument and let
 * the library create that subclass, whose constructor fills every view field once.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class PopCainixihuanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final TextView buttonGoLook2;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final ImageView imageShow2;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final CardView layoutShow1;

  @NonNull
  public final CardView layoutShow2;

  @NonNull
  public final FormatTextView textRedPac1;

  @NonNull
  public final FormatTextView textRedPac2;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final ImageView view;

  /**
   * A plain View, unlike the ImageView field named view above. Both view1 and view2 expose only
   * View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView viewBg1;

  @NonNull
  public final ImageView viewBg2;

  @NonNull
  public final ImageView viewCainixihuan;

  @NonNull
  public final ImageView viewCainixihuan2;

  @NonNull
  public final ImageView viewHongbao;

  @NonNull
  public final ImageView viewHongbao2;

  /**
   * Stays null until the subclass's setPop stores a value; getPop returns whatever it holds.
   */
  @Bindable
  protected PopCainixihuanView mPop;

  /**
   * Twenty-two views follow the three base-class arguments and must arrive in this exact order.
   * Several neighbouring parameters share a type, so swapping two would still compile but point
   * fields at the wrong views.
   */
  public PopCainixihuanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonClose, TextView buttonGoLook, TextView buttonGoLook2,
      ImageView imageShow1, ImageView imageShow2, ConstraintLayout layout1,
      ConstraintLayout layout2, CardView layoutShow1, CardView layoutShow2,
      FormatTextView textRedPac1, FormatTextView textRedPac2, TextView textTitle1,
      TextView textTitle2, ImageView view, View view1, View view2, ImageView viewBg1,
      ImageView viewBg2, ImageView viewCainixihuan, ImageView viewCainixihuan2, ImageView viewHongbao,
      ImageView viewHongbao2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.buttonGoLook2 = buttonGoLook2;
    this.imageShow1 = imageShow1;
    this.imageShow2 = imageShow2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutShow1 = layoutShow1;
    this.layoutShow2 = layoutShow2;
    this.textRedPac1 = textRedPac1;
    this.textRedPac2 = textRedPac2;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewCainixihuan = viewCainixihuan;
    this.viewCainixihuan2 = viewCainixihuan2;
    this.viewHongbao = viewHongbao;
    this.viewHongbao2 = viewHongbao2;
  }

  /**
   * Left to the concrete subclass. This class only keeps mPop and reads it back through getPop.
   */
  public abstract void setPop(@Nullable PopCainixihuanView pop);

  @Nullable
  public PopCainixihuanView getPop() {
    // Returns the last value stored by setPop, or null if none has been stored.
    return mPop;
  }

  @NonNull
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCainixihuanLayoutBinding>inflateInternal(inflater, 2131559059, root, attachToRoot, component);
  }

  @NonNull
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, and no parent supplies its
    // layout params.
    return ViewDataBinding.<PopCainixihuanLayoutBinding>inflateInternal(inflater, 2131559059, null, false, component);
  }

  public static PopCainixihuanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCainixihuanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the layout this class covers. A view from another layout
    // would not produce this type.
    return (PopCainixihuanLayoutBinding)bind(component, view, 2131559059);
  }
}
