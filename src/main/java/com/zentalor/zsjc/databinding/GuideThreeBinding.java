/*
 * Wraps a layout rooted in a RelativeLayout that holds two image views. inflate creates the root
 * detached, attaches it to the parent on request, and then binds it. bind requires both images and
 * throws with the name of whichever id is missing first.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideThreeText;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Private, so instances come only from bind after both children are found.
   */
  private GuideThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideThreeText,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.guideThreeText = guideThreeText;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root, and the parent only supplies layout params.
    // With attachToParent true, the parent must not be null.
    View root = inflater.inflate(2131558584, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThreeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception can name it.
    int id;
    missingId: {
      // Checked before ivGuide, so if both are missing, only this id is reported.
      id = 2131362476;
      ImageView guideThreeText = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeText == null) {
        break missingId;
      }

      id = 2131362593;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new GuideThreeBinding((RelativeLayout) rootView, guideThreeText, ivGuide);
    }
    // Reached only after a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
