/*
 * Holds the views of a history row whose root is a RelativeLayout. The inflate overloads build the
 * view tree without attaching it, optionally add it to the parent, then pass it to bind. bind
 * looks up the four required children by id in a fixed order and wraps them in an immutable
 * holder. If a lookup fails, bind throws a NullPointerException naming the resource of the first
 * id not found.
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

public final class ItemHistoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final StrokeTextView videoCount;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView videoTitle;

  private ItemHistoryViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotImg,
      @NonNull StrokeTextView videoCount, @NonNull TextView videoNum,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.hotImg = hotImg;
    this.videoCount = videoCount;
    this.videoNum = videoNum;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, comes back;
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(2131558600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryViewBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Each failed lookup breaks out while id still holds the failing resource, so the code after
    // the block can report it; success returns from inside the block.
    missingId: {
      id = 2131362511;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = 2131365066;
      StrokeTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = 2131365075;
      TextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      id = 2131365082;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ItemHistoryViewBinding((RelativeLayout) rootView, hotImg, videoCount, videoNum,
          videoTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
