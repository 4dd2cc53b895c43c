/*
 * Binds the views of a third draw ad layout by id name through DrawVideoAdViewHolder.find; fields
 * for ids the layout lacks stay null.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of a Pangle draw video ad item (layout listitem_tt_ad_draw_video).
 */
public class TTDrawVideoAdViewHolder {
    public FrameLayout layout_container_ad;
    public FrameLayout video_layout;
    public ImageView img_thumb;
    public RelativeLayout adInfoContainer;
    public TextView ad_title;
    public TextView ad_action;
    public TextView ad_video_time;
    public TextView tv_ad_desc;
    public View layoutTitle;
    public View layoutAction;

    /**
     * Each field's declared type is the cast target, so the view behind each id name must be of
     * that type or construction throws ClassCastException; img_thumb, for example, must be an
     * ImageView.
     */
    public TTDrawVideoAdViewHolder(View itemView) {
        layout_container_ad = DrawVideoAdViewHolder.find(itemView, "layout_container_ad");
        video_layout = DrawVideoAdViewHolder.find(itemView, "video_layout");
        img_thumb = DrawVideoAdViewHolder.find(itemView, "img_thumb");
        adInfoContainer = DrawVideoAdViewHolder.find(itemView, "adInfoContainer");
        ad_title = DrawVideoAdViewHolder.find(itemView, "ad_title");
        ad_action = DrawVideoAdViewHolder.find(itemView, "ad_action");
        ad_video_time = DrawVideoAdViewHolder.find(itemView, "ad_video_time");
        tv_ad_desc = DrawVideoAdViewHolder.find(itemView, "tv_ad_desc");
        layoutTitle = DrawVideoAdViewHolder.find(itemView, "layoutTitle");
        layoutAction = DrawVideoAdViewHolder.find(itemView, "layoutAction");
    }
}
