/*
 * Holds direct references to the views of the item_view_pager layout: a RelativeLayout root
 * holding a VideoPlayer plus several text and container views. inflate builds the hierarchy and
 * passes its root to bind. bind looks up each required child by id in a fixed order and creates
 * the binding only when all of them are found. The first missing id ends the lookup and is
 * reported by resource name in a NullPointerException. The binding keeps no other state.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.video.VideoPlayer;

public final class ItemViewPagerBinding implements ViewBinding {

    /**
     * Backs getRoot.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final LinearLayout choiceJiLl;

    @NonNull
    public final TextView choiceTvPosition;

    @NonNull
    public final TextView contentTv;

    /**
     * Public alias of the root; bind supplies the same object for this field and for rootView_.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout titleContentRl;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoPlayer videoLayout;

    private ItemViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout choiceJiLl,
            @NonNull TextView choiceTvPosition, @NonNull TextView contentTv,
            @NonNull RelativeLayout rootView_, @NonNull RelativeLayout titleContentRl,
            @NonNull RelativeLayout titleRl, @NonNull TextView tvTitle,
            @NonNull VideoPlayer videoLayout) {
        // The rootView parameter goes into rootView_ and rootView_ goes into rootView; bind passes
        // the same view for both, so each field holds the root either way.
        this.rootView_ = rootView;
        this.choiceJiLl = choiceJiLl;
        this.choiceTvPosition = choiceTvPosition;
        this.contentTv = contentTv;
        this.rootView = rootView_;
        this.titleContentRl = titleContentRl;
        this.titleRl = titleRl;
        this.tvTitle = tvTitle;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the parent only supplies layout params; when
        // attachToParent is true the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPagerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the view that was
        // missing, so the code after the block knows which id to report.
        missingId: {
            id = R.id.choice_ji_ll;
            // findChildViewById searches below the root for the id and returns null when no view
            // has it.
            LinearLayout choiceJiLl = ViewBindings.findChildViewById(rootView, id);
            if (choiceJiLl == null) {
                break missingId;
            }

            id = R.id.choice_tv_position;
            TextView choiceTvPosition = ViewBindings.findChildViewById(rootView, id);
            if (choiceTvPosition == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-id exception.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.title_content_rl;
            RelativeLayout titleContentRl = ViewBindings.findChildViewById(rootView, id);
            if (titleContentRl == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_layout;
            VideoPlayer videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            return new ItemViewPagerBinding((RelativeLayout) rootView, choiceJiLl, choiceTvPosition,
                    contentTv, rootView_, titleContentRl, titleRl, tvTitle, videoLayout);
        }
        // getResourceName gives "package:type/name", for example "com.zentalor.zsjc:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if video_layout is the only missing view, id still holds R.id.video_layout and
        // the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
