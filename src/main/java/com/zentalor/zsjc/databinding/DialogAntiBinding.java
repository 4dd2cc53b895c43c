/*
 * Binds the dialog_anti layout: a title text, a Button and a description text in a RelativeLayout
 * root. inflate builds the view tree and passes the root to bind. bind finds title, tv_btn and
 * tv_desc in that order and constructs the binding only when all three exist. The fields are final
 * and set once, so each binding refers to a single inflated or supplied tree.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class DialogAntiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tvBtn;

  @NonNull
  public final TextView tvDesc;

  private DialogAntiBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull Button tvBtn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.zentalor.zsjc.R even though the imported R is another package's.
    View root = inflater.inflate(com.zentalor.zsjc.R.layout.dialog_anti, parent, false);
    // The view is added after inflation, so the returned root is the new layout and not the
    // parent. parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tv_btn is looked up through com.lannevel.union.sdk.R and must be a Button.
      id = com.zentalor.zsjc.R.id.tv_btn;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view with
      // this id of another class throws ClassCastException rather than giving null.
      Button tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // tv_desc uses com.zentalor.zsjc.R, matching CenterToastBinding.
      id = com.zentalor.zsjc.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found.
      return new DialogAntiBinding((RelativeLayout) rootView, title, tvBtn, tvDesc);
    }
    // getResourceName maps the failing numeric id back to its resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
