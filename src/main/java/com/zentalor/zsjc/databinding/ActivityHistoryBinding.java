/*
 * Binds the history layout's three required views, under a RelativeLayout root. They are the
 * title-bar include, an empty-state container and a RecyclerView list. inflate expands
 * R.layout.activity_history and calls bind. bind resolves each id in order, wraps the include in
 * IncludeActivityTitleBackBinding, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

/**
 * The field and id names match those in ActivityCashingRecordBinding, but the lookups here run
 * against the activity_history layout.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final LinearLayout noCashingRecord;

  @NonNull
  public final RecyclerView reviewingCashingList;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActivityTitleBackBinding cashingRecordInclude,
      @NonNull LinearLayout noCashingRecord, @NonNull RecyclerView reviewingCashingList) {
    this.rootView = rootView;
    this.cashingRecordInclude = cashingRecordInclude;
    this.noCashingRecord = noCashingRecord;
    this.reviewingCashingList = reviewingCashingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the explicit addView keeps attaching under the caller's
   * control.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block carries the failing id to the error path after the block.
    missingId: {
      id = R.id.cashing_record_include;
      View cashingRecordInclude = ViewBindings.findChildViewById(rootView, id);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by
      // IncludeActivityTitleBackBinding.bind.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      id = R.id.no_cashing_record;
      LinearLayout noCashingRecord = ViewBindings.findChildViewById(rootView, id);
      if (noCashingRecord == null) {
        break missingId;
      }

      id = R.id.reviewing_cashing_list;
      RecyclerView reviewingCashingList = ViewBindings.findChildViewById(rootView, id);
      if (reviewingCashingList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout.
      return new ActivityHistoryBinding((RelativeLayout) rootView, binding_cashingRecordInclude,
          noCashingRecord, reviewingCashingList);
    }
    // Turns the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
