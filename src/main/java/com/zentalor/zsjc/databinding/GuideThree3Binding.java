/*
 * Wraps a layout whose root is a ConstraintLayout and which holds a content RelativeLayout and one
 * image view. inflate creates the root detached, adds it to the parent on request, and then calls
 * bind. bind requires both children and throws with the name of the first one missing.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class GuideThree3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Private, so bind's checks are the only way to build an instance.
   */
  private GuideThree3Binding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.content = content;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThree3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static GuideThree3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned, not the parent.
    View root = inflater.inflate(2131558586, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThree3Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction and reports the id last assigned.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362593;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike the RelativeLayout roots of the other guide
      // bindings, or the cast throws.
      return new GuideThree3Binding((ConstraintLayout) rootView, content, ivGuide);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
