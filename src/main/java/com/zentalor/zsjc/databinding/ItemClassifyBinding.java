/*
 * Binds the item_classify layout, a RelativeLayout root holding a RecyclerView and a title
 * TextView, both required. inflate creates the tree and hands it to bind, which returns the holder
 * only when both views are found and otherwise throws a NullPointerException naming the first id
 * it could not find.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class ItemClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView classRecycler;

  @NonNull
  public final TextView classTitle;

  private ItemClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView classRecycler, @NonNull TextView classTitle) {
    this.rootView = rootView;
    this.classRecycler = classRecycler;
    this.classTitle = classTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view joins it through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, class_recycler then class_title; if the recycler is missing, the title
    // is never searched and the error names class_recycler.
    missingId: {
      id = R.id.class_recycler;
      RecyclerView classRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classRecycler == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemClassifyBinding((RelativeLayout) rootView, classRecycler, classTitle);
    }
    // getResourceName turns the int id into its full resource name for the message; this line is
    // reached only through a break, so id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
