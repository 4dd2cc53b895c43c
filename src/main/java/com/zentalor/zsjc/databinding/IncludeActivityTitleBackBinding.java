/*
 * Wraps include_activity_title_back, a FrameLayout root that must contain an ImageView back_iv and
 * a TextView back_tv. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves both children and returns them with the root, or throws naming the first
 * child it could not find.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class IncludeActivityTitleBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  private IncludeActivityTitleBackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView backTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backTv = backTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   */
  @NonNull
  public static IncludeActivityTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and sets up the view tree.
   */
  @NonNull
  public static IncludeActivityTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; a true attachToParent is honoured by addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_activity_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required child views.
   */
  @NonNull
  public static IncludeActivityTitleBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back_iv is checked before back_tv, so when both are absent the error names back_iv.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a FrameLayout.
      return new IncludeActivityTitleBackBinding((FrameLayout) rootView, backIv, backTv);
    }
    // id keeps the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
