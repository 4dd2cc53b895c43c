/*
 * Binds the bottom_navaiigation_layout layout: a ConstraintLayout root with a red_point text, a
 * tab image and a tab label. inflate builds the tree and passes its root to bind. bind finds the
 * three children by id and casts the root before building the binding. The root is stored twice,
 * in the private rootView_ that getRoot returns and in the public rootView field, so both refer to
 * one object.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class BottomNavaiigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView redPoint;

  /**
   * Not a looked-up child: bind assigns it the cast root, so it is the same object as rootView_
   * and getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final TextView tabText;

  private BottomNavaiigationLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView redPoint, @NonNull ConstraintLayout rootView,
      @NonNull ImageView tabImageView, @NonNull TextView tabText) {
    this.rootView_ = rootView_;
    this.redPoint = redPoint;
    this.rootView = rootView;
    this.tabImageView = tabImageView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new layout is added to parent only after inflation, so the returned root is the inflated
    // view and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_navaiigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.red_point;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // This cast runs between lookups. If red_point is found but the root is not a
      // ConstraintLayout, it throws ClassCastException before tab_image_view or tab_text are
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tab_image_view;
      ImageView tabImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new BottomNavaiigationLayoutBinding((ConstraintLayout) rootView, redPoint, rootLayout,
          tabImageView, tabText);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
