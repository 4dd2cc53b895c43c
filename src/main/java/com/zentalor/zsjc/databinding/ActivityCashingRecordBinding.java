/*
 * Binds the cashing-record layout, whose root is a LinearLayout, to four typed views. These are
 * the title-bar include, an empty-state container with its text, and a RecyclerView for the list.
 * inflate expands R.layout.activity_cashing_record and calls bind. bind looks the views up in
 * order and returns the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

/**
 * getRoot returns the LinearLayout root, so callers get the concrete type without casting.
 */
public final class ActivityCashingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final LinearLayout noCashingRecord;

  @NonNull
  public final TextView noCashingRecordTv;

  @NonNull
  public final RecyclerView reviewingCashingList;

  private ActivityCashingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityTitleBackBinding cashingRecordInclude,
      @NonNull LinearLayout noCashingRecord, @NonNull TextView noCashingRecordTv,
      @NonNull RecyclerView reviewingCashingList) {
    this.rootView = rootView;
    this.cashingRecordInclude = cashingRecordInclude;
    this.noCashingRecord = noCashingRecord;
    this.noCashingRecordTv = noCashingRecordTv;
    this.reviewingCashingList = reviewingCashingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root to a view tree itself.
   */
  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the addView below is the only place the root gets
    // attached.
    View root = inflater.inflate(R.layout.activity_cashing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashingRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. For example, a
    // layout without reviewing_cashing_list passes three checks, then leaves with id set to
    // R.id.reviewing_cashing_list.
    missingId: {
      id = R.id.cashing_record_include;
      View cashingRecordInclude = ViewBindings.findChildViewById(rootView, id);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // The include's root View is wrapped in its own binding; only that root's presence is
      // checked here.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      id = R.id.no_cashing_record;
      LinearLayout noCashingRecord = ViewBindings.findChildViewById(rootView, id);
      if (noCashingRecord == null) {
        break missingId;
      }

      id = R.id.no_cashing_record_tv;
      TextView noCashingRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (noCashingRecordTv == null) {
        break missingId;
      }

      id = R.id.reviewing_cashing_list;
      RecyclerView reviewingCashingList = ViewBindings.findChildViewById(rootView, id);
      if (reviewingCashingList == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, and the root must be a LinearLayout for the
      // cast.
      return new ActivityCashingRecordBinding((LinearLayout) rootView,
          binding_cashingRecordInclude, noCashingRecord, noCashingRecordTv, reviewingCashingList);
    }
    // Runs only after a break; id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
