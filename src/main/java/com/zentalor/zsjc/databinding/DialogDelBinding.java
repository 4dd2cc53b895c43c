/*
 * Gives typed access to a dialog whose RelativeLayout root holds two text actions, a notice text
 * view and an inner RelativeLayout. inflate creates the tree and delegates to bind. bind resolves
 * the four children by id in field order and either returns a binding or throws, naming the first
 * id that is missing.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class DialogDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allDel;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvNotice;

  private DialogDelBinding(@NonNull RelativeLayout rootView, @NonNull TextView allDel,
      @NonNull TextView cancel, @NonNull RelativeLayout layoutContent, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.allDel = allDel;
    this.cancel = cancel;
    this.layoutContent = layoutContent;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater size the root for that parent
    // while still returning the root itself.
    View root = inflater.inflate(2131558551, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361905;
      TextView allDel = ViewBindings.findChildViewById(rootView, id);
      if (allDel == null) {
        break missingId;
      }

      // cancel uses the R.id constant rather than a literal but is checked like the rest, so a
      // layout without it throws after allDel has been found.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131363746;
      // The generic return type is inferred from this assignment. A view with this id that is not
      // a RelativeLayout therefore throws ClassCastException, not the NullPointerException of the
      // missing-view path.
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131364986;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new DialogDelBinding((RelativeLayout) rootView, allDel, cancel, layoutContent,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
