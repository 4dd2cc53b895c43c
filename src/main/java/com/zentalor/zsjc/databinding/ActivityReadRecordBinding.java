/*
 * Gives typed access to the activity_read_record layout: five plain child views, plus an included
 * title layout exposed through its own IncludeActivityTitleBackBinding. inflate inflates the
 * layout and forwards the root to bind. bind searches for each ID in order and throws a
 * NullPointerException naming the first one not found. Only after the include's root is found is
 * the nested binding built from it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class ActivityReadRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookShelfAddIv;

  @NonNull
  public final TextView bookShelfChapter;

  @NonNull
  public final TextView bookShelfName;

  @NonNull
  public final RelativeLayout noHaveRl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of the included title layout, not the raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final IncludeActivityTitleBackBinding settingBackInclude;

  private ActivityReadRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookShelfAddIv, @NonNull TextView bookShelfChapter,
      @NonNull TextView bookShelfName, @NonNull RelativeLayout noHaveRl,
      @NonNull RecyclerView recyclerView, @NonNull IncludeActivityTitleBackBinding settingBackInclude) {
    this.rootView = rootView;
    this.bookShelfAddIv = bookShelfAddIv;
    this.bookShelfChapter = bookShelfChapter;
    this.bookShelfName = bookShelfName;
    this.noHaveRl = noHaveRl;
    this.recyclerView = recyclerView;
    this.settingBackInclude = settingBackInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadRecordBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with its ID still in id, and none of the later IDs are
    // searched.
    missingId: {
      id = R.id.book_shelf_add_iv;
      ImageView bookShelfAddIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAddIv == null) {
        break missingId;
      }

      id = R.id.book_shelf_chapter;
      TextView bookShelfChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfChapter == null) {
        break missingId;
      }

      id = R.id.book_shelf_name;
      TextView bookShelfName = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfName == null) {
        break missingId;
      }

      id = R.id.no_have_rl;
      RelativeLayout noHaveRl = ViewBindings.findChildViewById(rootView, id);
      if (noHaveRl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setting_back_include;
      // Found as a plain View because this step only checks that the include's root exists before
      // the nested binding takes over.
      View settingBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingBackInclude == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing include is reported under
      // setting_back_include by this method's own message.
      IncludeActivityTitleBackBinding binding_settingBackInclude = IncludeActivityTitleBackBinding.bind(settingBackInclude);

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new ActivityReadRecordBinding((RelativeLayout) rootView, bookShelfAddIv,
          bookShelfChapter, bookShelfName, noHaveRl, recyclerView, binding_settingBackInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
