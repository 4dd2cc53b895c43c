/*
 * Binds a RelativeLayout-rooted dialog to thirteen children: four nested RelativeLayouts, five
 * text views, three images and one CenterTextView. inflate builds the tree from a fixed layout and
 * passes it to bind. bind resolves the children by id in field order and returns a binding that
 * holds all of them; otherwise it throws a NullPointerException naming the first id not found.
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

import com.dalnora.pack.view.CenterTextView;
import com.zentalor.zsjc.R;

public final class DialogLuckSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final RelativeLayout leftRl1;

  @NonNull
  public final RelativeLayout leftRl2;

  @NonNull
  public final CenterTextView lockBtnAd;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView tvIv;

  @NonNull
  public final ImageView tvIv2;

  private DialogLuckSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull RelativeLayout leftRl1,
      @NonNull RelativeLayout leftRl2, @NonNull CenterTextView lockBtnAd,
      @NonNull RelativeLayout lockLayout, @NonNull TextView numTv, @NonNull TextView numTv2,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips4,
      @NonNull ImageView title, @NonNull ImageView tvIv, @NonNull ImageView tvIv2) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.leftRl1 = leftRl1;
    this.leftRl2 = leftRl2;
    this.lockBtnAd = lockBtnAd;
    this.lockLayout = lockLayout;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips4 = tips4;
    this.title = title;
    this.tvIv = tvIv;
    this.tvIv2 = tvIv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent and does not attach, so the caller must place
    // getRoot() in a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558553, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps the returned value
    // the layout root; bind below needs that root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckSuccessBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the error path after the block needs the
    // last id tried. Every branch that breaks leaves id set to the view that was not found.
    int id;
    missingId: {
      id = 2131362303;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = 2131363786;
      RelativeLayout leftRl1 = ViewBindings.findChildViewById(rootView, id);
      if (leftRl1 == null) {
        break missingId;
      }

      id = 2131363787;
      RelativeLayout leftRl2 = ViewBindings.findChildViewById(rootView, id);
      if (leftRl2 == null) {
        break missingId;
      }

      id = 2131363819;
      CenterTextView lockBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (lockBtnAd == null) {
        break missingId;
      }

      id = 2131363820;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = 2131363984;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = 2131363985;
      TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numTv2 == null) {
        break missingId;
      }

      // The tips lookups check 2131364330, 2131364331 and 2131364333 in that order. If tips1 is
      // present and tips2 is absent, the message names 2131364331, even when tips4 is absent too.
      id = 2131364330;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = 2131364331;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = 2131364333;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      // title comes from the R.id constant rather than a literal and is checked like the others,
      // so a layout lacking it fails after the ten lookups before it succeed.
      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364978;
      ImageView tvIv = ViewBindings.findChildViewById(rootView, id);
      if (tvIv == null) {
        break missingId;
      }

      id = 2131364979;
      ImageView tvIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIv2 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a root that is not a
      // RelativeLayout shows up as a ClassCastException here rather than on the error path.
      return new DialogLuckSuccessBinding((RelativeLayout) rootView, contentRl, leftRl1, leftRl2,
          lockBtnAd, lockLayout, numTv, numTv2, tips1, tips2, tips4, title, tvIv, tvIv2);
    }
    // If the id has no name in the resources, getResourceName itself throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
