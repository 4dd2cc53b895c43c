/*
 * Binds the comment_item layout: an author text, an image and a comment text inside a
 * RelativeLayout root. inflate builds the tree and hands its root to bind. bind looks up the three
 * children by id in that order and passes them, with the root, to the private constructor. A
 * binding made by inflate and one made by bind on an existing view are built the same way.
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

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCommentAuthor;

  @NonNull
  public final ImageView itemCommentIv;

  @NonNull
  public final TextView itemCommentTv;

  private CommentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCommentAuthor,
      @NonNull ImageView itemCommentIv, @NonNull TextView itemCommentTv) {
    this.rootView = rootView;
    this.itemCommentAuthor = itemCommentAuthor;
    this.itemCommentIv = itemCommentIv;
    this.itemCommentTv = itemCommentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params but returns the new
    // root. parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_comment_author;
      TextView itemCommentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentAuthor == null) {
        break missingId;
      }

      id = R.id.item_comment_iv;
      ImageView itemCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIv == null) {
        break missingId;
      }

      id = R.id.item_comment_tv;
      TextView itemCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported as a missing id before a wrong root type could raise ClassCastException.
      return new CommentItemBinding((RelativeLayout) rootView, itemCommentAuthor, itemCommentIv,
          itemCommentTv);
    }
    // id holds whichever lookup failed first. If item_comment_author is missing, the lookups for
    // the image and comment text never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
