/*
 * Holds typed references to the views of the fragment_video_find layout, including a RecyclerView
 * list and several custom views. inflate builds the layout and passes its root to bind. bind
 * checks each required id in turn and then either calls the private constructor or throws a
 * NullPointerException that names the first id it could not find. The root must be a
 * RelativeLayout and is exposed twice: through getRoot and as layoutContainer.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;
import com.dalnora.pack.view.lucky.LuckyView;
import com.dalnora.pack.view.sign.SignView;

public final class FragmentVideoFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daojishi;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final LuckyView luckyview;

  @NonNull
  public final NoNetFrameLayout networkErrorLayout;

  @NonNull
  public final SignView signView;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Only bind calls this, after all lookups have passed.
   */
  private FragmentVideoFindBinding(@NonNull RelativeLayout rootView, @NonNull TextView daojishi,
      @NonNull RelativeLayout layoutContainer, @NonNull LinearLayout layoutNetEmpty,
      @NonNull LuckyView luckyview, @NonNull NoNetFrameLayout networkErrorLayout,
      @NonNull SignView signView, @NonNull VSwipeRefreshLayout swipeRefresh,
      @NonNull TitleView titleViewTop, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.daojishi = daojishi;
    this.layoutContainer = layoutContainer;
    this.layoutNetEmpty = layoutNetEmpty;
    this.luckyview = luckyview;
    this.networkErrorLayout = networkErrorLayout;
    this.signView = signView;
    this.swipeRefresh = swipeRefresh;
    this.titleViewTop = titleViewTop;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind is given the layout root; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_video_find, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.daojishi;
      TextView daojishi = ViewBindings.findChildViewById(rootView, id);
      if (daojishi == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and cannot be missing. If the root
      // is not a RelativeLayout, this cast throws ClassCastException once daojishi has been found
      // and before any later id is checked.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_net_empty;
      LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.luckyview;
      LuckyView luckyview = ViewBindings.findChildViewById(rootView, id);
      if (luckyview == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      NoNetFrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.sign_view;
      SignView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      return new FragmentVideoFindBinding((RelativeLayout) rootView, daojishi, layoutContainer,
          layoutNetEmpty, luckyview, networkErrorLayout, signView, swipeRefresh, titleViewTop,
          videoList);
    }
    // Only reached by a break, so id names the lookup that failed. For example, a layout that has
    // every other view but no video_list ends here with id equal to R.id.video_list, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
