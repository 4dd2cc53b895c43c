/*
 * Wraps the search screen's inflated view tree and hands out typed references to its twenty-two
 * named children and the root. The static inflate methods build the views from the layout resource
 * and pass the root to bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. Once built, the instance only holds
 * final references and does no further lookups, so callers read fields such as editQuery or
 * hotRecycler directly.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; every public field below is a
   * descendant of it, located by id in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clToolbar;

  @NonNull
  public final TextView clearAllRecords;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final RelativeLayout editQueryLl;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final RelativeLayout historyTitleRl;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final RelativeLayout hotRl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final RelativeLayout layoutSerchResultList;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout llHistoryContent;

  @NonNull
  public final RelativeLayout noSearchRl;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RecyclerView serchResultList;

  @NonNull
  public final TextView tvHistoryHint;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clToolbar,
      @NonNull TextView clearAllRecords, @NonNull EditText editQuery,
      @NonNull RelativeLayout editQueryLl, @NonNull TagFlowLayout flSearchRecords,
      @NonNull RelativeLayout historyTitleRl, @NonNull RecyclerView hotRecycler,
      @NonNull RelativeLayout hotRl, @NonNull ImageView ivArrow, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivClearSearch, @NonNull TextView ivSearch,
      @NonNull RelativeLayout layoutSerchResultList, @NonNull View line, @NonNull View line1,
      @NonNull RelativeLayout llHistoryContent, @NonNull RelativeLayout noSearchRl,
      @NonNull TextView resultTitle, @NonNull ImageView searchImg,
      @NonNull RecyclerView serchResultList, @NonNull TextView tvHistoryHint,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.clearAllRecords = clearAllRecords;
    this.editQuery = editQuery;
    this.editQueryLl = editQueryLl;
    this.flSearchRecords = flSearchRecords;
    this.historyTitleRl = historyTitleRl;
    this.hotRecycler = hotRecycler;
    this.hotRl = hotRl;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.layoutSerchResultList = layoutSerchResultList;
    this.line = line;
    this.line1 = line1;
    this.llHistoryContent = llHistoryContent;
    this.noSearchRl = noSearchRl;
    this.resultTitle = resultTitle;
    this.searchImg = searchImg;
    this.serchResultList = serchResultList;
    this.tvHistoryHint = tvHistoryHint;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the root held since construction; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent for the
    // root without attaching it. Attachment is then done by hand below, so bind always receives
    // the layout's own root rather than the parent, which an attaching inflate would return.
    View root = inflater.inflate(2131558456, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's root RelativeLayout, and each lookup searches rootView's
   * descendants for its id; the root itself is never looked up, only cast at the end.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so if both edit_query and hot_rl are
    // absent, only edit_query is reported.
    missingId: {
      id = R.id.cl_toolbar;
      // The local's declared type fixes the cast on the generic result, so a view with this id but
      // a different class fails here with ClassCastException rather than reaching the break.
      RelativeLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clear_all_records;
      TextView clearAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.edit_query_ll;
      RelativeLayout editQueryLl = ViewBindings.findChildViewById(rootView, id);
      if (editQueryLl == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.history_title_rl;
      RelativeLayout historyTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleRl == null) {
        break missingId;
      }

      id = R.id.hot_recycler;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.hot_rl;
      RelativeLayout hotRl = ViewBindings.findChildViewById(rootView, id);
      if (hotRl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_serch_result_list;
      RelativeLayout layoutSerchResultList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSerchResultList == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      RelativeLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.no_search_rl;
      RelativeLayout noSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (noSearchRl == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.serch_result_list;
      RecyclerView serchResultList = ViewBindings.findChildViewById(rootView, id);
      if (serchResultList == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      TextView tvHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; a root that is not a
      // RelativeLayout fails this cast with ClassCastException even though every child was found.
      return new ActivitySearchBinding((RelativeLayout) rootView, clToolbar, clearAllRecords,
          editQuery, editQueryLl, flSearchRecords, historyTitleRl, hotRecycler, hotRl, ivArrow,
          ivBack, ivClearSearch, ivSearch, layoutSerchResultList, line, line1, llHistoryContent,
          noSearchRl, resultTitle, searchImg, serchResultList, tvHistoryHint, videoTitle);
    }
    // getResourceName turns the id saved by the last assignment into its full resource name; for
    // example, a missing edit_query gives a message ending in ":id/edit_query".
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is created. When reached through inflate, the root has already been inflated and,
    // if asked, added to parent before this exception propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
