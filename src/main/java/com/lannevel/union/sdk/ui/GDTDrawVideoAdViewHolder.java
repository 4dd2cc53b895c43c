/*
 * Binds the views of another draw ad layout by id name through DrawVideoAdViewHolder.find, one
 * public field per view, each null when the layout has no such id.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of a GDT draw video ad item (layout listitem_gdt_ad_draw_video).
 */
public class GDTDrawVideoAdViewHolder {
    /**
     * DrawVideoAdViewHolder accepts any ViewGroup under this name, but this field needs a
     * FrameLayout, so a layout whose layout_container_ad is another ViewGroup fails the cast.
     */
    public FrameLayout layout_container_ad;
    public FrameLayout video_layout;
    /**
     * adInfoContainer must likewise be a RelativeLayout in the inflated layout.
     */
    public RelativeLayout adInfoContainer;
    public ImageView iv_app_icon;
    public ImageView iv_close;
    public TextView ad_title;
    public TextView ad_action;
    public TextView ad_video_time;
    public TextView tv_ad_desc;
    public TextView tv_app_name;
    public TextView tv_app_desc;
    public TextView tv_video_ad_action;
    public View rl_ad_detail_card;
    public View layoutTitle;
    public View layoutAction;

    /**
     * Lookups by name cost more than lookups by a constant id, and they run again every time a
     * holder is built.
     */
    public GDTDrawVideoAdViewHolder(View itemView) {
        layout_container_ad = DrawVideoAdViewHolder.find(itemView, "layout_container_ad");
        video_layout = DrawVideoAdViewHolder.find(itemView, "video_layout");
        adInfoContainer = DrawVideoAdViewHolder.find(itemView, "adInfoContainer");
        iv_app_icon = DrawVideoAdViewHolder.find(itemView, "iv_app_icon");
        iv_close = DrawVideoAdViewHolder.find(itemView, "iv_close");
        ad_title = DrawVideoAdViewHolder.find(itemView, "ad_title");
        ad_action = DrawVideoAdViewHolder.find(itemView, "ad_action");
        ad_video_time = DrawVideoAdViewHolder.find(itemView, "ad_video_time");
        tv_ad_desc = DrawVideoAdViewHolder.find(itemView, "tv_ad_desc");
        tv_app_name = DrawVideoAdViewHolder.find(itemView, "tv_app_name");
        tv_app_desc = DrawVideoAdViewHolder.find(itemView, "tv_app_desc");
        tv_video_ad_action = DrawVideoAdViewHolder.find(itemView, "tv_video_ad_action");
        rl_ad_detail_card = DrawVideoAdViewHolder.find(itemView, "rl_ad_detail_card");
        layoutTitle = DrawVideoAdViewHolder.find(itemView, "layoutTitle");
        layoutAction = DrawVideoAdViewHolder.find(itemView, "layoutAction");
    }
}
