/*
 * Wraps the guide_withdraw_red layout: a LinearLayout root with three required children, a
 * RelativeLayout content, an ImageView iv_guide and a TextView tips. The inflate overloads build
 * the tree and pass its root to bind. bind looks the children up in that order and stops at the
 * first one it cannot find, reporting it by resource name.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

/**
 * Binding for guide_withdraw_red. content is looked up through the kwad R class, while the layout,
 * iv_guide and tips come from com.zentalor.zsjc.R.
 */
public final class GuideWithdrawRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tips;

  private GuideWithdrawRedBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView ivGuide, @NonNull TextView tips) {
    this.rootView = rootView;
    this.content = content;
    this.ivGuide = ivGuide;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWithdrawRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWithdrawRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters without adding the
    // view; addView below does the attaching, and attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(com.zentalor.zsjc.R.layout.guide_withdraw_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWithdrawRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The unqualified R here is the imported com.zentalor.zsjc.R, the same class the fully
      // qualified ids below use.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GuideWithdrawRedBinding((LinearLayout) rootView, content, ivGuide, tips);
    }
    // id is reassigned before each lookup, so it names the child that failed: with content and
    // iv_guide found but tips absent, the message ends with the resource name of tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
