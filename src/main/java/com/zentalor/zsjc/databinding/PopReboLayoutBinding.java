/*
 * Declares the typed view fields of a popup layout with a close button, a card, a title image and
 * a go-look text, plus a bindable pop property holding a PopReboView. Static inflate and bind
 * helpers route through deprecated overloads that use layout id 2131559062 and the default
 * DataBindingUtil component. Subclasses implement setPop and decide how a new pop reaches the
 * views.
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

import com.dalnora.pack.utils.pop.view.PopReboView;

public abstract class PopReboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final CardView layoutShow;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout redCl;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView viewBg1;

  @NonNull
  public final ImageView viewTitle;

  /**
   * The subclass click handler reads this when the close button is clicked. It is null until
   * setPop runs, and a click then does nothing.
   */
  @Bindable
  protected PopReboView mPop;

  /**
   * Each argument goes unchanged into its public final field, matched by parameter position rather
   * than by layout order.
   */
  public PopReboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, TextView buttonGoLook, ImageView imageShow1, CardView layoutShow,
      View line, ConstraintLayout redCl, TextView textTitle, ImageView viewBg1,
      ImageView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.imageShow1 = imageShow1;
    this.layoutShow = layoutShow;
    this.line = line;
    this.redCl = redCl;
    this.textTitle = textTitle;
    this.viewBg1 = viewBg1;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout params and, if
    // attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopReboLayoutBinding bind(@NonNull View view) {
    // The view must be the root of the layout with id 2131559062.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopReboLayoutBinding>inflateInternal(inflater, 2131559062, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<PopReboLayoutBinding>inflateInternal(inflater, 2131559062, null, false, component);
  }

  @Deprecated
  public static PopReboLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopReboLayoutBinding)bind(component, view, 2131559062);
  }

  @Nullable
  public PopReboView getPop() {
    // Returns the last value passed to setPop, or null.
    return mPop;
  }

  /**
   * Implementations are expected to store the view so the close button can dismiss it.
   */
  public abstract void setPop(@Nullable PopReboView pop);
}
