/*
 * Declares the typed view fields of a list-item layout and the static helpers that inflate it or
 * bind an existing view. Each convenience helper passes the default DataBindingUtil component to a
 * deprecated overload. That overload calls ViewDataBinding with the fixed layout id 2131559060,
 * and the library picks the concrete subclass. The layout has no bindable variable, so this
 * binding only exposes views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopItem7dayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textMoeny2;

  @NonNull
  public final TextView textTitle;

  /**
   * Each view is stored unchanged in its public final field. The parameter order, not the view
   * order in the layout, decides which view lands in which field.
   */
  public PopItem7dayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageRed, ConstraintLayout layoutBg, TextView textMoeny,
      TextView textMoeny2, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageRed = imageRed;
    this.layoutBg = layoutBg;
    this.textMoeny = textMoeny;
    this.textMoeny2 = textMoeny2;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the root is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the layout with id 2131559060, since that id is what the
   * deprecated overload binds against.
   */
  public static PopItem7dayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopItem7dayBinding>inflateInternal(inflater, 2131559060, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<PopItem7dayBinding>inflateInternal(inflater, 2131559060, null, false, component);
  }

  @Deprecated
  public static PopItem7dayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopItem7dayBinding)bind(component, view, 2131559060);
  }
}
