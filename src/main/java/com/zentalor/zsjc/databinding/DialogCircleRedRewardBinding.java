/*
 * Binds a RelativeLayout-rooted dialog to three children: a text view, a button and an image. It
 * uses the same id literals for cashTv and freeAdBtn as DialogCircleRedBinding, plus R.id.title.
 * Control passes from inflate to bind to the constructor, and bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class DialogCircleRedRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final Button freeAdBtn;

  @NonNull
  public final ImageView title;

  private DialogCircleRedRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cashTv,
      @NonNull Button freeAdBtn, @NonNull ImageView title) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.freeAdBtn = freeAdBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558550, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleRedRewardBinding bind(@NonNull View rootView) {
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the error path, with id still naming the missing view.
    int id;
    missingId: {
      id = 2131362048;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = 2131362439;
      Button freeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeAdBtn == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout. Any other root type throws
      // ClassCastException here, after all three children have been found.
      return new DialogCircleRedRewardBinding((RelativeLayout) rootView, cashTv, freeAdBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
