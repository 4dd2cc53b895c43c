/*
 * Binds the dialog_video_reward2 layout's views to typed fields. inflate builds the tree and
 * forwards its root to bind, which finds btn1, btn2, tv1 and tv2 by ID and reuses the root as
 * dialogChapterRl. An instance exists only after all four lookups succeed.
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

public final class DialogVideoReward2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  /**
   * Same object as the private rootView, taken from the root rather than found among its children.
   */
  @NonNull
  public final RelativeLayout dialogChapterRl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private DialogVideoReward2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btn1,
      @NonNull ImageView btn2, @NonNull RelativeLayout dialogChapterRl, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dialogChapterRl = dialogChapterRl;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoReward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which bind expects. Attaching to
    // parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_reward2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoReward2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Keeping id outside the block lets the code after it report the last ID tried; if tv2 is
    // absent, id is R.id.tv2 at the break.
    missingId: {
      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException before tv1 and
      // tv2 are searched.
      RelativeLayout dialogChapterRl = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new DialogVideoReward2Binding((RelativeLayout) rootView, btn1, btn2, dialogChapterRl,
          tv1, tv2);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
