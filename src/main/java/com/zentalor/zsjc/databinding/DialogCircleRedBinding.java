/*
 * Holds typed references to the six child views of a RelativeLayout-rooted dialog: two text views,
 * two buttons and two images. inflate builds the tree and hands it to bind. bind looks up each
 * child in field order and builds the binding only when all six are present; otherwise it throws
 * on the first one missing. The fields are final, so a binding stays tied to the one view tree it
 * was made from.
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

public final class DialogCircleRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final Button freeAdBtn;

  @NonNull
  public final ImageView hightTv;

  @NonNull
  public final Button nowAdBtn;

  @NonNull
  public final TextView onlyTv;

  @NonNull
  public final ImageView title;

  private DialogCircleRedBinding(@NonNull RelativeLayout rootView, @NonNull TextView cashTv,
      @NonNull Button freeAdBtn, @NonNull ImageView hightTv, @NonNull Button nowAdBtn,
      @NonNull TextView onlyTv, @NonNull ImageView title) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.freeAdBtn = freeAdBtn;
    this.hightTv = hightTv;
    this.nowAdBtn = nowAdBtn;
    this.onlyTv = onlyTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // parent is still passed so the root gets layout params that suit it, and attaching is done by
    // hand below.
    View root = inflater.inflate(2131558549, parent, false);
    // If attachToParent is true and parent is null, this addView call runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleRedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. For example, if cashTv exists but freeAdBtn does not, id is 2131362439 when the
    // block exits, and that is the id the message names.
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

      id = 2131362500;
      ImageView hightTv = ViewBindings.findChildViewById(rootView, id);
      if (hightTv == null) {
        break missingId;
      }

      id = 2131363982;
      Button nowAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowAdBtn == null) {
        break missingId;
      }

      id = 2131363993;
      TextView onlyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyTv == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCircleRedBinding((RelativeLayout) rootView, cashTv, freeAdBtn, hightTv,
          nowAdBtn, onlyTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
