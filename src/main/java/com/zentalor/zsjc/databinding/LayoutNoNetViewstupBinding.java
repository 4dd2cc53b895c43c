/*
 * Binds the no-network layout. inflate builds it from its layout resource and may attach it, and
 * bind looks up four children by id, in a fixed order, under a RelativeLayout root. The first
 * absent id stops the lookups and raises an exception naming it, so a binding exists only with all
 * four views present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class LayoutNoNetViewstupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final ImageView netErrorIcon;

  @NonNull
  public final TextView tvLoadError;

  @NonNull
  public final TextView tvTips;

  private LayoutNoNetViewstupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTry,
      @NonNull ImageView netErrorIcon, @NonNull TextView tvLoadError, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.netErrorIcon = netErrorIcon;
    this.tvLoadError = tvLoadError;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetViewstupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetViewstupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root; when
    // attachToParent is true the view is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_no_net_viewstup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetViewstupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btn_try;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.net_error_icon;
      ImageView netErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (netErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_load_error;
      TextView tvLoadError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadError == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the same id names appear in the other
      // no-network binding and resolve to the same R fields, but each binding searches only its
      // own root.
      return new LayoutNoNetViewstupBinding((RelativeLayout) rootView, btnTry, netErrorIcon,
          tvLoadError, tvTips);
    }
    // Example: with btn_try and net_error_icon present but tv_load_error absent, id holds
    // R.id.tv_load_error here and tv_tips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
