/*
 * Wraps a layout rooted in a RelativeLayout with a content container, an image and four text
 * views. inflate creates the root detached, optionally adds it to the parent, and then calls bind.
 * bind looks up each child in field order and constructs the holder only when all six are found;
 * otherwise it throws for the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class GuideThree2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  /**
   * Private so that only bind can create an instance, with all six children already checked for
   * null.
   */
  private GuideThree2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView ivGuide, @NonNull TextView tips, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3) {
    this.rootView = rootView;
    this.content = content;
    this.ivGuide = ivGuide;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThree2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideThree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is returned. addView below
    // needs a non-null parent when attaching.
    View root = inflater.inflate(2131558585, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThree2Binding bind(@NonNull View rootView) {
    // Records the current lookup's id so that the exception after the block can name it.
    int id;
    missingId: {
      // Uses the R.id.content constant, while the other lookups use literal ids.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The same id is used for ivGuide in the other guide bindings here.
      id = 2131362593;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The four text views use consecutive ids, and each is required in turn.
      id = 2131364329;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = 2131364330;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = 2131364331;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = 2131364332;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new GuideThree2Binding((RelativeLayout) rootView, content, ivGuide, tips, tips1, tips2,
          tips3);
    }
    // Reached only through a break, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
