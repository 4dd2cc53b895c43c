/*
 * Binds the dialog_video_reward1 layout's views to typed fields. inflate creates the tree and
 * forwards its root to bind, which finds two image views and three text views by ID and uses the
 * root itself as dialogChapterRl. Because only bind calls the private constructor, every field of
 * an instance is non-null.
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

public final class DialogVideoReward1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  /**
   * Holds the same object as the private rootView; bind never searches for it.
   */
  @NonNull
  public final RelativeLayout dialogChapterRl;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private DialogVideoReward1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btn1,
      @NonNull ImageView btn2, @NonNull RelativeLayout dialogChapterRl, @NonNull TextView money,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dialogChapterRl = dialogChapterRl;
    this.money = money;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoReward1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attachToParent is true, the
    // root is added to parent below, and parent then must not be null.
    View root = inflater.inflate(R.layout.dialog_video_reward1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoReward1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // id is set before each lookup so the code after the block can name whichever view was
    // missing. For example, id is R.id.money when btn1 and btn2 exist but money does not.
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

      // Cast instead of looked up, so a root that isn't a RelativeLayout throws ClassCastException
      // here, after btn1 and btn2 were found.
      RelativeLayout dialogChapterRl = (RelativeLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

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

      return new DialogVideoReward1Binding((RelativeLayout) rootView, btn1, btn2, dialogChapterRl,
          money, tv1, tv2);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
