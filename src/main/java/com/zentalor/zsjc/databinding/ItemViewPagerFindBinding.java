/*
 * Binds the views of the item_view_pager_find layout: a RelativeLayout root holding a
 * VideoPlayerFind plus text and container views. inflate creates the hierarchy detached, adds it
 * to the parent if asked, and hands the root to bind. bind checks eight child ids in order and
 * returns a binding of final references only if every one is present. Otherwise the first absent
 * id is turned into its resource name and thrown in a NullPointerException.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.dalnora.pack.video.VideoPlayerFind;

public final class ItemViewPagerFindBinding implements ViewBinding {

    /**
     * Backs getRoot.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout bottomRl;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView redCountTv;

    @NonNull
    public final RelativeLayout redRl;

    /**
     * Public alias of the root; bind passes the same view for this and rootView_.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout titleContentRl;

    @NonNull
    public final TextView titleNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoPlayerFind videoLayout;

    private ItemViewPagerFindBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomRl,
            @NonNull TextView contentTv, @NonNull TextView redCountTv, @NonNull RelativeLayout redRl,
            @NonNull RelativeLayout rootView_, @NonNull RelativeLayout titleContentRl,
            @NonNull TextView titleNum, @NonNull TextView tvTitle, @NonNull VideoPlayerFind videoLayout) {
        // The parameter names cross over here (rootView into rootView_ and the reverse); bind
        // gives both the same view, so the fields end up equal.
        this.rootView_ = rootView;
        this.bottomRl = bottomRl;
        this.contentTv = contentTv;
        this.redCountTv = redCountTv;
        this.redRl = redRl;
        this.rootView = rootView_;
        this.titleContentRl = titleContentRl;
        this.titleNum = titleNum;
        this.tvTitle = tvTitle;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemViewPagerFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewPagerFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; if attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_view_pager_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPagerFindBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that failed, and the code after the block reports
        // that id.
        missingId: {
            id = R.id.bottom_rl;
            RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
            if (bottomRl == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.red_count_tv;
            TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
            if (redCountTv == null) {
                break missingId;
            }

            id = R.id.red_rl;
            RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
            if (redRl == null) {
                break missingId;
            }

            // Cast only, with no null check; a root of another class fails with ClassCastException
            // before the remaining lookups.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.title_content_rl;
            RelativeLayout titleContentRl = ViewBindings.findChildViewById(rootView, id);
            if (titleContentRl == null) {
                break missingId;
            }

            id = R.id.title_num;
            TextView titleNum = ViewBindings.findChildViewById(rootView, id);
            if (titleNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_layout;
            VideoPlayerFind videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // The root goes in twice, once cast here and once as rootView_, filling both root
            // fields.
            return new ItemViewPagerFindBinding((RelativeLayout) rootView, bottomRl, contentTv,
                    redCountTv, redRl, rootView_, titleContentRl, titleNum, tvTitle, videoLayout);
        }
        // getResourceName returns package:type/name, for example com.zentalor.zsjc:id/red_rl when
        // red_rl is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
