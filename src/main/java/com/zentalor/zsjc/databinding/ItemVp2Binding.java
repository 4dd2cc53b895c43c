/*
 * Gives typed access to the item_vp2 layout: a RelativeLayout root with a banner image, two cards,
 * an icon and three text views, one of them a FormatTextView. inflate builds the views without
 * attaching, adds the root to the parent when asked, and hands it to bind. bind resolves the seven
 * children by id in field order and stops at the first one not found, reporting its resource name
 * in a NullPointerException. The root itself is only cast, never looked up.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.flyjingfish.formattextview.FormatTextView;

public final class ItemVp2Binding implements ViewBinding {

    /**
     * Returned by getRoot; unlike the other fields it is the view passed to bind, not a child
     * found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final CardView cardGuide;

    @NonNull
    public final CardView cardImage;

    @NonNull
    public final ImageView iconHongbao;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final FormatTextView textRedNum;

    @NonNull
    public final TextView textTitle;

    private ItemVp2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage,
            @NonNull CardView cardGuide, @NonNull CardView cardImage, @NonNull ImageView iconHongbao,
            @NonNull TextView textNum, @NonNull FormatTextView textRedNum,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.cardGuide = cardGuide;
        this.cardImage = cardImage;
        this.iconHongbao = iconHongbao;
        this.textNum = textNum;
        this.textRedNum = textRedNum;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVp2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vp2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVp2Binding bind(@NonNull View rootView) {
        int id;
        // Example: if card_guide is absent, id stays at R.id.card_guide, and the break skips the
        // remaining lookups and the constructor, so that id is reported below.
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.card_guide;
            CardView cardGuide = ViewBindings.findChildViewById(rootView, id);
            if (cardGuide == null) {
                break missingId;
            }

            id = R.id.card_image;
            CardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.icon_hongbao;
            ImageView iconHongbao = ViewBindings.findChildViewById(rootView, id);
            if (iconHongbao == null) {
                break missingId;
            }

            id = R.id.text_num;
            TextView textNum = ViewBindings.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.text_red_num;
            // The lookup's generic result is cast to FormatTextView on assignment, so a view of
            // another class under text_red_num throws ClassCastException, not the missing-id
            // exception.
            FormatTextView textRedNum = ViewBindings.findChildViewById(rootView, id);
            if (textRedNum == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast here without a check; it must be a RelativeLayout.
            return new ItemVp2Binding((RelativeLayout) rootView, bannerImage, cardGuide, cardImage,
                    iconHongbao, textNum, textRedNum, textTitle);
        }
        // Reports the failing view's full resource name, for example "com.zentalor.zsjc:id/text_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
