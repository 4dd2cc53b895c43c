/*
 * Wraps the withdraw-success screen's view tree. inflate turns the layout resource into views, and
 * bind finds its six named children by id and keeps them in final fields next to the
 * RelativeLayout root. If any child is missing, bind stops at the first one in its fixed order and
 * throws with that id's resource name, so a partially built holder never escapes.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; all six public fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView continueIv;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView thanksTv;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final LinearLayout withdrawBackLl;

  @NonNull
  public final TextView withdrawSuccessMoney;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityWithdrawSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView continueIv, @NonNull LinearLayout layoutContent,
      @NonNull TextView thanksTv, @NonNull FrameLayout titleBar,
      @NonNull LinearLayout withdrawBackLl, @NonNull TextView withdrawSuccessMoney) {
    this.rootView = rootView;
    this.continueIv = continueIv;
    this.layoutContent = layoutContent;
    this.thanksTv = thanksTv;
    this.titleBar = titleBar;
    this.withdrawBackLl = withdrawBackLl;
    this.withdrawSuccessMoney = withdrawSuccessMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters derived from
    // parent, while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(2131558459, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the final cast throws ClassCastException, and it
   * does so only after all children were found.
   */
  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.continue_iv;
      // A view found with this id but of another class fails the implicit cast here with
      // ClassCastException.
      ImageView continueIv = ViewBindings.findChildViewById(rootView, id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.thanks_tv;
      TextView thanksTv = ViewBindings.findChildViewById(rootView, id);
      if (thanksTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.withdraw_back_ll;
      LinearLayout withdrawBackLl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBackLl == null) {
        break missingId;
      }

      id = R.id.withdraw_success_money;
      TextView withdrawSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSuccessMoney == null) {
        break missingId;
      }

      // Reached only when every one of the six lookups returned non-null.
      return new ActivityWithdrawSuccessBinding((RelativeLayout) rootView, continueIv,
          layoutContent, thanksTv, titleBar, withdrawBackLl, withdrawSuccessMoney);
    }
    // If layout_content were absent, id would still hold R.id.layout_content, so the message ends
    // with ":id/layout_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Through inflate, the root has already been created and possibly attached to parent before
    // this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
