/*
 * Looks up each view of a draw ad item by its resource id name at runtime and keeps it in a public
 * field; the other holders reuse find in the same way.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of a draw video ad item (layout listitem_ad_draw_video), found by their id names.
 */
public class DrawVideoAdViewHolder {
    public ViewGroup layout_container_ad;
    public FrameLayout video_layout;
    public ImageView img_thumb;
    public ImageView iv_head_icon;
    public ImageView iv_app_icon;
    public ImageView iv_close;
    public TextView user_nick_name;
    public TextView tv_desc;
    public TextView tv_app_name;
    public TextView tv_app_desc;
    public TextView btn_video_ad_action;
    public TextView tv_video_ad_action;
    public View ll_ad_detail;
    public View rl_ad_detail_card;
    public ProgressBar pb_ad;

    /**
     * Any id the inflated layout lacks leaves its field null, so callers must check a field before
     * using it.
     */
    public DrawVideoAdViewHolder(View itemView) {
        layout_container_ad = find(itemView, "layout_container_ad");
        video_layout = find(itemView, "video_layout");
        img_thumb = find(itemView, "img_thumb");
        iv_head_icon = find(itemView, "iv_head_icon");
        iv_app_icon = find(itemView, "iv_app_icon");
        iv_close = find(itemView, "iv_close");
        user_nick_name = find(itemView, "user_nick_name");
        tv_desc = find(itemView, "tv_desc");
        tv_app_name = find(itemView, "tv_app_name");
        tv_app_desc = find(itemView, "tv_app_desc");
        btn_video_ad_action = find(itemView, "btn_video_ad_action");
        tv_video_ad_action = find(itemView, "tv_video_ad_action");
        ll_ad_detail = find(itemView, "ll_ad_detail");
        rl_ad_detail_card = find(itemView, "rl_ad_detail_card");
        pb_ad = find(itemView, "pb_ad");
    }

    /** The child view with the app's id of that name. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View itemView, String idName) {
        // getIdentifier returns 0 when no id of that name exists in the app's package, and find
        // turns that into null.
        int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
        // The cast is unchecked here; the real check happens at the caller's assignment, so a view
        // of another type under that name throws ClassCastException in the constructor.
        return id == 0 ? null : (T) itemView.findViewById(id);
    }
}
