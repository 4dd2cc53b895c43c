/*
 * Binds the item_viewpager_layout view, whose RelativeLayout root is also exposed as container and
 * must hold one ImageView with id image. bind casts the root, looks up that one child, and throws
 * a NullPointerException naming the id if it is absent. inflate inflates detached, adds the view
 * to the parent if asked, then calls bind.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewpagerLayoutBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final RelativeLayout container;

   @NonNull
   public final ImageView image;

   private ItemViewpagerLayoutBinding(@NonNull RelativeLayout rootView,
       @NonNull RelativeLayout container, @NonNull ImageView image) {
      this.rootView = rootView;
      this.container = container;
      this.image = image;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(com.zentalor.zsjc.R.layout.item_viewpager_layout, parent, false);
      // A true attachToParent requires a non-null parent, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemViewpagerLayoutBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // container is the root itself, cast rather than found by id, so it has no missing-id
         // check; a root that is not a RelativeLayout fails here with ClassCastException.
         RelativeLayout rootView0 = (RelativeLayout) rootView;

         id = com.zentalor.zsjc.R.id.image;
         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image == null) {
            break missingId;
         }

         return new ItemViewpagerLayoutBinding((RelativeLayout) rootView, rootView0, image);
      }
      // Only the image lookup can break to here, so id is always R.id.image at this point.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
