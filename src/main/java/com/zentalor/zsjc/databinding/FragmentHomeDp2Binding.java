/*
 * Binds fragment_home_dp2 to public typed fields: a RelativeLayout root with eleven required
 * children, among them a RecyclerView, a VSwipeRefreshLayout and a TitleView. Both inflate
 * overloads end in bind, which resolves each child in a fixed order and stops at the first one it
 * cannot find. In that case it throws with the missing resource name; otherwise it returns an
 * instance whose fields are all non-null. Nothing is cached between calls, so each bind call does
 * fresh lookups against the root it is given.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;

public final class FragmentHomeDp2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RelativeLayout allNumRl;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final RecyclerView videoRecyclerview;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so instances exist only after bind has found every one of the eleven children.
   */
  private FragmentHomeDp2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
      @NonNull RelativeLayout allNumRl, @NonNull ImageView collectImg,
      @NonNull RelativeLayout collectRl, @NonNull TextView collectTv, @NonNull Button detailButton,
      @NonNull FrameLayout flContainer, @NonNull VSwipeRefreshLayout swipeRefresh,
      @NonNull TitleView titleViewTop, @NonNull RecyclerView videoRecyclerview,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.allNumRl = allNumRl;
    this.collectImg = collectImg;
    this.collectRl = collectRl;
    this.collectTv = collectTv;
    this.detailButton = detailButton;
    this.flContainer = flContainer;
    this.swipeRefresh = swipeRefresh;
    this.titleViewTop = titleViewTop;
    this.videoRecyclerview = videoRecyclerview;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through; the parent only provides layout params while
    // inflating.
    View root = inflater.inflate(R.layout.fragment_home_dp2, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDp2Binding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup returns null and breaks out, it still names the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.all_img;
      // findChildViewById searches from the root's children downward, so an ID carried only by the
      // root itself would not be matched.
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_num_rl;
      RelativeLayout allNumRl = ViewBindings.findChildViewById(rootView, id);
      if (allNumRl == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_rl;
      RelativeLayout collectRl = ViewBindings.findChildViewById(rootView, id);
      if (collectRl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.detail_button;
      // The generic result is cast to Button on assignment, so a view with this ID that is not a
      // Button throws ClassCastException instead of reaching the missing-view path.
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // VSwipeRefreshLayout and TitleView are custom classes from com.dalnora.pack.view; the
      // layout tags for these IDs must be those classes or their subclasses, or the unchecked cast
      // in findChildViewById fails at assignment.
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.video_recyclerview;
      // This is the androidx RecyclerView, so the layout must use that class for this ID.
      RecyclerView videoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentHomeDp2Binding((RelativeLayout) rootView, allImg, allNumRl, collectImg,
          collectRl, collectTv, detailButton, flContainer, swipeRefresh, titleViewTop,
          videoRecyclerview, videoTitle);
    }
    // Reached only through a break; getResourceName expands the last ID tried into
    // package:type/name for the message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
