/*
 * Gives typed access to the root and thirteen required children of the activity_read_clean layout.
 * inflate inflates the layout and forwards the root to bind. bind finds each child by ID in
 * declaration order and builds the instance through the private constructor. The first ID with no
 * matching view aborts binding with a NullPointerException that names it. settingBackInclude is
 * held as a plain RelativeLayout here, not wrapped in a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class ActivityReadCleanBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); bind obtains it by casting the bound view, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView bookShelfAddIv;

  @NonNull
  public final TextView bookShelfChapter;

  @NonNull
  public final TextView bookShelfName;

  @NonNull
  public final TextView bottomAll;

  @NonNull
  public final TextView bottomDel;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView choiceCompleted;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final RelativeLayout noHaveRl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a raw RelativeLayout, so callers reach its children themselves rather than through a
   * nested binding object.
   */
  @NonNull
  public final RelativeLayout settingBackInclude;

  /**
   * Only bind calls this, and only after all thirteen lookups have succeeded.
   */
  private ActivityReadCleanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView backTv, @NonNull ImageView bookShelfAddIv,
      @NonNull TextView bookShelfChapter, @NonNull TextView bookShelfName,
      @NonNull TextView bottomAll, @NonNull TextView bottomDel, @NonNull RelativeLayout bottomRl,
      @NonNull TextView choiceCompleted, @NonNull TextView choiceTv,
      @NonNull RelativeLayout noHaveRl, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout settingBackInclude) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backTv = backTv;
    this.bookShelfAddIv = bookShelfAddIv;
    this.bookShelfChapter = bookShelfChapter;
    this.bookShelfName = bookShelfName;
    this.bottomAll = bottomAll;
    this.bottomDel = bottomDel;
    this.bottomRl = bottomRl;
    this.choiceCompleted = choiceCompleted;
    this.choiceTv = choiceTv;
    this.noHaveRl = noHaveRl;
    this.recyclerView = recyclerView;
    this.settingBackInclude = settingBackInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params for the root are built from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below so that the parent is
    // used only to build layout params unless the caller asks to attach.
    View root = inflater.inflate(R.layout.activity_read_clean, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadCleanBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be reported.
    int id;
    // Every lookup assigns id, then breaks out on null. Checking stops at the first miss, so a
    // layout missing both back_iv and choice_tv reports only back_iv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.book_shelf_add_iv;
      ImageView bookShelfAddIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAddIv == null) {
        break missingId;
      }

      id = R.id.book_shelf_chapter;
      TextView bookShelfChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfChapter == null) {
        break missingId;
      }

      id = R.id.book_shelf_name;
      TextView bookShelfName = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfName == null) {
        break missingId;
      }

      id = R.id.bottom_all;
      TextView bottomAll = ViewBindings.findChildViewById(rootView, id);
      if (bottomAll == null) {
        break missingId;
      }

      id = R.id.bottom_del;
      TextView bottomDel = ViewBindings.findChildViewById(rootView, id);
      if (bottomDel == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.choice_completed;
      TextView choiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (choiceCompleted == null) {
        break missingId;
      }

      id = R.id.choice_tv;
      TextView choiceTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTv == null) {
        break missingId;
      }

      id = R.id.no_have_rl;
      RelativeLayout noHaveRl = ViewBindings.findChildViewById(rootView, id);
      if (noHaveRl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setting_back_include;
      RelativeLayout settingBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingBackInclude == null) {
        break missingId;
      }

      // Runs only when no lookup broke out, so every argument passed here is non-null.
      return new ActivityReadCleanBinding((RelativeLayout) rootView, backIv, backTv, bookShelfAddIv,
          bookShelfChapter, bookShelfName, bottomAll, bottomDel, bottomRl, choiceCompleted,
          choiceTv, noHaveRl, recyclerView, settingBackInclude);
    }
    // The numeric ID still in id is resolved to its resource name to make the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
