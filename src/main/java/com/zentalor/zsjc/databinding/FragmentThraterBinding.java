/*
 * Plain view binding for a layout with no data-binding variables. bind looks up each required
 * child by resource id in a fixed order and builds the object only if all nine are found. Along
 * the way it wraps the included reward-cash toast view in its own RewardCashToastBinding. The
 * inflate overloads inflate that layout and hand its root to bind. There are no observers or
 * rebinds, so every field stays fixed for the object's life.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.TitleView;
import com.zentalor.zsjc.R;

/**
 * getRoot returns the inflated root, which bind casts to RelativeLayout.
 */
public final class FragmentThraterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout guideRl;

    @NonNull
    public final RelativeLayout rewardCashRl;

    /**
     * Holds a binding of the included layout rather than the view; bind wraps the view found by id
     * with RewardCashToastBinding.bind.
     */
    @NonNull
    public final RewardCashToastBinding rewardCashToast;

    @NonNull
    public final RelativeLayout rlCashAnim;

    /**
     * Held as a plain View; bind only checks that it exists.
     */
    @NonNull
    public final View temp;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final ImageView topSearchIv;

    @NonNull
    public final ImageView topVideoIv;

    @NonNull
    public final RecyclerView videoList;

    /**
     * Private so instances come only from bind, which has null-checked every view argument first.
     */
    private FragmentThraterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout guideRl,
                                   @NonNull RelativeLayout rewardCashRl,
                                   @NonNull RewardCashToastBinding rewardCashToast,
                                   @NonNull RelativeLayout rlCashAnim, @NonNull View temp,
                                   @NonNull TitleView titleView, @NonNull ImageView topSearchIv,
                                   @NonNull ImageView topVideoIv, @NonNull RecyclerView videoList) {
        this.rootView = rootView;
        this.guideRl = guideRl;
        this.rewardCashRl = rewardCashRl;
        this.rewardCashToast = rewardCashToast;
        this.rlCashAnim = rlCashAnim;
        this.temp = temp;
        this.titleView = titleView;
        this.topSearchIv = topSearchIv;
        this.topVideoIv = topVideoIv;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThraterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThraterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the view directly. The
        // parent's layout params still apply, and the returned view is the layout root, not the
        // parent.
        View root = inflater.inflate(2131558576, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThraterBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below; reaching
        // the return means all nine views were found.
        missingId:

        {
            id = 2131362475;
            // findChildViewById searches below rootView, so these views may sit at any depth in
            // the layout.
            RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
            if (guideRl == null) {
                break missingId;
            }

            id = 2131364108;
            RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
            if (rewardCashRl == null) {
                break missingId;
            }

            id = 2131364109;
            View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
            if (rewardCashToast == null) {
                break missingId;
            }
            // The include is bound as soon as its root is found. If a later lookup fails, this
            // binding is discarded when the exception is thrown.
            RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

            id = 2131364123;
            RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
            if (rlCashAnim == null) {
                break missingId;
            }

            id = 2131364262;
            View temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131364362;
            ImageView topSearchIv = ViewBindings.findChildViewById(rootView, id);
            if (topSearchIv == null) {
                break missingId;
            }

            id = 2131364364;
            ImageView topVideoIv = ViewBindings.findChildViewById(rootView, id);
            if (topVideoIv == null) {
                break missingId;
            }

            id = 2131365074;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so a root of another type throws
            // ClassCastException even when every id resolves.
            return new FragmentThraterBinding((RelativeLayout) rootView, guideRl, rewardCashRl,
                    binding_rewardCashToast, rlCashAnim, temp, titleView, topSearchIv, topVideoIv,
                    videoList);
        }
        // Resolves the failed id to its full resource name so the message names the missing view.
        // The method throws instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
