/*
 * Binds the item_collect_view layout to six typed child views under a RelativeLayout root, two of
 * them StrokeTextView fields and one a CenterTextView. Callers either inflate, which builds the
 * tree and calls bind, or call bind on a tree they already hold. bind checks the ids in a fixed
 * order and stops at the first missing one, throwing a NullPointerException with its resource
 * name, so a returned binding never holds a null field.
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
import com.dalnora.pack.view.StrokeTextView;

public final class ItemCollectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView countNum;

  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final CenterTextView redTv;

  @NonNull
  public final StrokeTextView videoCount;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView videoTitle;

  private ItemCollectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView countNum, @NonNull ImageView hotImg, @NonNull CenterTextView redTv,
      @NonNull StrokeTextView videoCount, @NonNull TextView videoNum,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.countNum = countNum;
    this.hotImg = hotImg;
    this.redTv = redTv;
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
  public static ItemCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView attaches the view when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is count_num, hot_img, red_tv, video_count, video_num, video_title; if hot_img
    // and video_title are both missing, the error names hot_img because the search stops at the
    // first gap.
    missingId: {
      id = R.id.count_num;
      StrokeTextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.hot_img;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      // red_tv is also looked up by the item_choice binding; the search is scoped to rootView, so
      // the shared id resolves to this layout's view.
      id = R.id.red_tv;
      CenterTextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.video_count;
      StrokeTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.video_num;
      TextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // All six views were found by now; the root still has to be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemCollectViewBinding((RelativeLayout) rootView, countNum, hotImg, redTv,
          videoCount, videoNum, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
