/*
 * Binds the dialog_tv_list_bottom layout's views to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up eight child views by ID in a fixed order. The root is
 * exposed twice: privately as root behind getRoot, and publicly as rootView. Every field is final
 * and non-null once an instance exists, because construction goes only through bind.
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

public final class DialogTvListBottomBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout numListLayout;

  @NonNull
  public final RelativeLayout pullBack;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final RelativeLayout redRl;

  /**
   * Not found by lookup but set in bind to the root view itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final RecyclerView tvListRecycler;

  private DialogTvListBottomBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout numListLayout,
      @NonNull RelativeLayout pullBack, @NonNull TextView redCountTv,
      @NonNull RelativeLayout redRl, @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView titleNum, @NonNull RecyclerView tvListRecycler) {
    this.root = root;
    this.layoutMain = layoutMain;
    this.numListLayout = numListLayout;
    this.pullBack = pullBack;
    this.redCountTv = redCountTv;
    this.redRl = redRl;
    this.rootView = rootView;
    this.title = title;
    this.titleNum = titleNum;
    this.tvListRecycler = tvListRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTvListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the inflated root rather than parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_tv_list_bottom, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvListBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Declared outside the block so a break leaves id on the failing ID. For instance, a tree with
    // layout_main but no num_list_layout exits with id equal to R.id.num_list_layout.
    missingId: {
      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.num_list_layout;
      LinearLayout numListLayout = ViewBindings.findChildViewById(rootView, id);
      if (numListLayout == null) {
        break missingId;
      }

      id = R.id.pull_back;
      RelativeLayout pullBack = ViewBindings.findChildViewById(rootView, id);
      if (pullBack == null) {
        break missingId;
      }

      id = R.id.red_count_tv;
      TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redCountTv == null) {
        break missingId;
      }

      id = R.id.red_rl;
      RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
        break missingId;
      }

      // The root needs no lookup. Because it is cast here, after five successful lookups, a root
      // that isn't a RelativeLayout throws ClassCastException before title is searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.tv_list_recycler;
      RecyclerView tvListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tvListRecycler == null) {
        break missingId;
      }

      // The root is cast again for the private field, so root and rootView_ refer to the same
      // view.
      return new DialogTvListBottomBinding((RelativeLayout) rootView, layoutMain, numListLayout,
          pullBack, redCountTv, redRl, rootView_, title, titleNum, tvListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
