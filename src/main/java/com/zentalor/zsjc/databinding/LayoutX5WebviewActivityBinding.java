/*
 * Binds the web view screen layout. inflate builds the tree from its layout resource and may add
 * it to a parent, and bind looks up nine children by id under a RelativeLayout root before
 * building the binding through the private constructor. The lookups run in a fixed order and stop
 * at the first absent id, which is turned into its resource name for the thrown exception. Every
 * public field of a returned binding is therefore non-null.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

/**
 * Fields are final and set once; the binding keeps references only and never queries the tree
 * again, so views swapped in later under the same ids are not seen.
 */
public final class LayoutX5WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backList;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleToot;

  /**
   * Held as a FrameLayout container; the binding itself puts nothing into it.
   */
  @NonNull
  public final FrameLayout webViewParent;

  @NonNull
  public final ImageView webviewBack;

  private LayoutX5WebviewActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backList, @NonNull ImageView btnBack, @NonNull ProgressBar progressBar,
      @NonNull TextView title, @NonNull RelativeLayout titleBar, @NonNull LinearLayout titleToot,
      @NonNull FrameLayout webViewParent, @NonNull ImageView webviewBack) {
    this.rootView = rootView;
    this.back = back;
    this.backList = backList;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.title = title;
    this.titleBar = titleBar;
    this.titleToot = titleToot;
    this.webViewParent = webViewParent;
    this.webviewBack = webviewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutX5WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to resolve against, and the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutX5WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attaching, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(com.zentalor.zsjc.R.layout.layout_x5_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutX5WebviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Example: if back, back_list and btn_back exist but progress_bar does not, the fourth check
    // breaks with id set to R.id.progress_bar and the remaining five ids are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.back_list;
      ImageView backList = ViewBindings.findChildViewById(rootView, id);
      if (backList == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.title_toot;
      LinearLayout titleToot = ViewBindings.findChildViewById(rootView, id);
      if (titleToot == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.web_view_parent;
      FrameLayout webViewParent = ViewBindings.findChildViewById(rootView, id);
      if (webViewParent == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.webview_back;
      ImageView webviewBack = ViewBindings.findChildViewById(rootView, id);
      if (webviewBack == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a RelativeLayout fails
      // here with a ClassCastException rather than with the missing-view exception.
      return new LayoutX5WebviewActivityBinding((RelativeLayout) rootView, back, backList, btnBack,
          progressBar, title, titleBar, titleToot, webViewParent, webviewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
