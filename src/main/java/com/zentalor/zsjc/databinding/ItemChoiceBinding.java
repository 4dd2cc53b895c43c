/*
 * Binds the item_choice layout to typed fields: inflate builds the view tree and then calls bind,
 * which looks up six required child views by id and stores them, with the root RelativeLayout, in
 * an immutable holder. Both inflate overloads end in bind, so every instance comes from a lookup
 * in which all six views were found. A missing child stops construction with a
 * NullPointerException naming that id, so no partial binding is ever returned.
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
import com.dalnora.pack.view.CenterTextView;

public final class ItemChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceCount;

  @NonNull
  public final ImageView choiceImg;

  @NonNull
  public final TextView choiceNum;

  @NonNull
  public final TextView choiceTitle;

  @NonNull
  public final CenterTextView redTv;

  @NonNull
  public final RelativeLayout topView;

  private ItemChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView choiceCount,
      @NonNull ImageView choiceImg, @NonNull TextView choiceNum, @NonNull TextView choiceTitle,
      @NonNull CenterTextView redTv, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.choiceCount = choiceCount;
    this.choiceImg = choiceImg;
    this.choiceNum = choiceNum;
    this.choiceTitle = choiceTitle;
    this.redTv = redTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached; attaching happens only through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block straight to the throw below, skipping the
    // constructor; for example, if choice_count and choice_img are found but choice_num is not, id
    // still holds R.id.choice_num and the message names that resource.
    missingId: {
      id = R.id.choice_count;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView choiceCount = ViewBindings.findChildViewById(rootView, id);
      if (choiceCount == null) {
        break missingId;
      }

      id = R.id.choice_img;
      ImageView choiceImg = ViewBindings.findChildViewById(rootView, id);
      if (choiceImg == null) {
        break missingId;
      }

      id = R.id.choice_num;
      TextView choiceNum = ViewBindings.findChildViewById(rootView, id);
      if (choiceNum == null) {
        break missingId;
      }

      id = R.id.choice_title;
      TextView choiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitle == null) {
        break missingId;
      }

      id = R.id.red_tv;
      CenterTextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemChoiceBinding((RelativeLayout) rootView, choiceCount, choiceImg, choiceNum,
          choiceTitle, redTv, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
