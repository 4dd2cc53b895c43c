/*
 * Wraps a dialog layout whose root RelativeLayout holds one RecyclerView, and gives typed access
 * to both. Callers either inflate, which builds the view tree and passes it to bind, or call bind
 * on a tree they already have. bind looks up the child and, if it is absent, throws a
 * NullPointerException naming the id it could not find.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChapterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogChapterRl;

  @NonNull
  public final RecyclerView gridRecycler;

  private DialogChapterListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogChapterRl, @NonNull RecyclerView gridRecycler) {
    this.rootView = rootView;
    this.dialogChapterRl = dialogChapterRl;
    this.gridRecycler = gridRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params against, so the root's own
    // layout attributes are not turned into layout params until the caller adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558548, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterListBinding bind(@NonNull View rootView) {
    // The root serves as both rootView and dialogChapterRl, so the two fields hold the same
    // object. This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the RecyclerView is searched for.
    final RelativeLayout dialogChapterRl = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = 2131362471;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      return new DialogChapterListBinding((RelativeLayout) rootView, dialogChapterRl, gridRecycler
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
