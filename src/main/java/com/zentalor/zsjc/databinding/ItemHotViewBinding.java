/*
 * Holds the seven views of a hot-video row under a RelativeLayout root: three images, a
 * RelativeLayout, a text view, a stroked count label and a title. inflate builds the tree
 * detached, adds it to the parent only when asked, and hands it to bind. bind finds each child by
 * id in field order and returns a fully populated immutable holder. If any lookup fails, bind
 * throws a NullPointerException carrying that id's resource name.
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

import com.dalnora.pack.view.StrokeTextView;

public final class ItemHotViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final ImageView red;

  /**
   * A nested layout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final ImageView tjIv;

  @NonNull
  public final StrokeTextView videoCount;

  @NonNull
  public final TextView videoTitle;

  private ItemHotViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotImg,
      @NonNull ImageView red, @NonNull RelativeLayout redRl, @NonNull TextView redTv,
      @NonNull ImageView tjIv, @NonNull StrokeTextView videoCount, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.hotImg = hotImg;
    this.red = red;
    this.redRl = redRl;
    this.redTv = redTv;
    this.tjIv = tjIv;
    this.videoCount = videoCount;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout itself; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558604, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotViewBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // A failed lookup breaks out with id still set, so the code after the block reports exactly
    // that view; only a complete set reaches the return.
    missingId: {
      id = 2131362511;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      // For example, if this image is absent, the block exits with this id and the remaining five
      // lookups never run.
      id = 2131364060;
      ImageView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      // Declared as RelativeLayout; the generic findChildViewById casts to that type, so a view of
      // another class under this id throws ClassCastException.
      id = 2131364069;
      RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
        break missingId;
      }

      id = 2131364071;
      TextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = 2131364358;
      ImageView tjIv = ViewBindings.findChildViewById(rootView, id);
      if (tjIv == null) {
        break missingId;
      }

      id = 2131365066;
      StrokeTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = 2131365082;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemHotViewBinding((RelativeLayout) rootView, hotImg, red, redRl, redTv, tjIv,
          videoCount, videoTitle);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
