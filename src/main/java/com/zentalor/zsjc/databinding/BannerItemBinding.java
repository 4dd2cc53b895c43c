/*
 * Binds the banner_item layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up three children by id and stores them, with the root, through the private
 * constructor. Callers can either inflate a new layout or call bind on a view they already hold;
 * both paths end in bind, so every instance passes the same checks. The fields are final, so a
 * binding stays tied to one view tree.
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
import com.dalnora.pack.view.CenterTextView;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Holds the same object as getRoot(), because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final RelativeLayout cashingItemRl;

  @NonNull
  public final CenterTextView redTv;

  private BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView bannerTitle, @NonNull RelativeLayout cashingItemRl,
      @NonNull CenterTextView redTv) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerTitle = bannerTitle;
    this.cashingItemRl = cashingItemRl;
    this.redTv = redTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while the new
    // root is still returned. Attaching is a separate step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      RelativeLayout cashingItemRl = (RelativeLayout) rootView;

      id = R.id.red_tv;
      CenterTextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      return new BannerItemBinding((RelativeLayout) rootView, bannerImg, bannerTitle,
          cashingItemRl, redTv);
    }
    // id still holds the first id not found, so if both banner_title and red_tv are absent, the
    // message names only banner_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
