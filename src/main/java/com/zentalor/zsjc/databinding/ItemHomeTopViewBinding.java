/*
 * Holds the views of a home header row: an indicator, a divider view, a nested RelativeLayout, a
 * Banner and two titles, all under a RelativeLayout root. inflate builds the tree detached, adds
 * it to the parent only on request, and hands it to bind. bind resolves the six children in field
 * order, and the first absent one stops the search. In that case the resource name of that id is
 * thrown in a NullPointerException, so no partly filled holder is ever returned.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.zentalor.zsjc.R;

public final class ItemHomeTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorView indicator2;

  /**
   * Typed as a plain View, so whatever widget carries this id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * A nested layout found by id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final Banner videoBanner;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTitle2;

  private ItemHomeTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicator2, @NonNull View line, @NonNull RelativeLayout topView,
      @NonNull Banner videoBanner, @NonNull TextView videoTitle, @NonNull TextView videoTitle2) {
    this.rootView = rootView;
    this.indicator2 = indicator2;
    this.line = line;
    this.topView = topView;
    this.videoBanner = videoBanner;
    this.videoTitle = videoTitle;
    this.videoTitle2 = videoTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root and must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root is the inflated layout; a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(2131558601, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopViewBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // For example, if the banner is absent, the search stops with id set to the banner's id, skips
    // the two title lookups and reports that banner id.
    missingId: {
      id = 2131362560;
      IndicatorView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      // Read from the R constant rather than a literal, but it fails the same way as the other
      // lookups.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131364365;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = 2131365064;
      Banner videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      id = 2131365082;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = 2131365083;
      TextView videoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new ItemHomeTopViewBinding((RelativeLayout) rootView, indicator2, line, topView,
          videoBanner, videoTitle, videoTitle2);
    }
    // The name comes from the id left over by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
