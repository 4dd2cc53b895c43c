/*
 * Binds the white no-network layout. inflate builds and may attach the tree, then bind fetches
 * three children by id and takes the root itself as a fourth view. Lookups run in a fixed order
 * and the first absent id raises an exception carrying its resource name, so no binding exists
 * with a null field.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

public final class LayoutNoNetWhiteViewstupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final ImageView netErrorBack;

  /**
   * Refers to the same object as rootView; this field is public, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout networkView;

  @NonNull
  public final TextView tvLoadError;

  private LayoutNoNetWhiteViewstupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTry, @NonNull LinearLayout layoutNetEmpty,
      @NonNull ImageView netErrorBack, @NonNull RelativeLayout networkView,
      @NonNull TextView tvLoadError) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.layoutNetEmpty = layoutNetEmpty;
    this.netErrorBack = netErrorBack;
    this.networkView = networkView;
    this.tvLoadError = tvLoadError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetWhiteViewstupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetWhiteViewstupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_net_white_viewstup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetWhiteViewstupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btn_try;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.layout_net_empty;
      LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.net_error_back;
      ImageView netErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (netErrorBack == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the child lookup searches beneath
      // rootView and would not match the root itself; this cast and the one passed to the
      // constructor act on the same object.
      RelativeLayout networkView = (RelativeLayout) rootView;

      id = R.id.tv_load_error;
      TextView tvLoadError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadError == null) {
        break missingId;
      }

      return new LayoutNoNetWhiteViewstupBinding((RelativeLayout) rootView, btnTry, layoutNetEmpty,
          netErrorBack, networkView, tvLoadError);
    }
    // Reached only by a break, so id is one of the three looked-up ids and never the root's own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
