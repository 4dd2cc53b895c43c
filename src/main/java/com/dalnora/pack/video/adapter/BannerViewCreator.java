/*
 * Builds one banner page per VideoPlayData for a banner component through the ViewCreator
 * callback. setData fills videoList, and createView inflates banner_item and fills its cover,
 * title and red packet count from videoList at the given index. Tapping a page opens
 * PlayVideoActivity with that item. setData must have supplied at least index + 1 items before
 * createView runs, because createView reads videoList.get(index) with no bounds check.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.DebugLog;
import app.util3.ImageLoader;

import banner.ViewCreator;
import config.AppConfig;

public class BannerViewCreator implements ViewCreator {
    /**
     * Replaced as a whole by setData. An empty input list leaves the previous contents in place,
     * so old banners stay.
     */
    public List<VideoPlayData> videoList = new ArrayList<>();

    public void setData(List<VideoPlayData> list) {
        if (list.size() > 0) {
            videoList.clear();
            videoList.addAll(list);
        }
    }

    @Override
    public View createView(final Context context, int index, Object o) {
        DebugLog.logDebug("BannerCreator", "createView ");

        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false);
        // Tags the view with its index so a caller holding only the View can tell which page it
        // is.
        view.setTag(index);
        ImageView cover_iv = (ImageView) view.findViewById(R.id.banner_img);
        TextView title_tv = (TextView) view.findViewById(R.id.banner_title);
        TextView red_tv = (TextView) view.findViewById(R.id.red_tv);
        //视频数据
        final VideoPlayData videoData = videoList.get(index);
        // Builds the text as HTML so only the count part is red. For example, a red count of 3
        // shows "3个红包" in red followed by "待领取".
        red_tv.setText(Html.fromHtml("<font color = '#FF2E16'>" + videoData.getRed_count() + "个红包</font>待领取"));
        title_tv.setText(videoData.getTitle() + "");
        //加载封面
        ImageLoader.loadCircleImage(cover_iv,videoData.getCover_image(),20,0);
        //点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                // Passing VideoPlayData as an extra requires it to be Serializable or Parcelable.
                // The activity reads it back under the key "videoData".
                intent.putExtra("videoData", videoData);
                context.startActivity(intent);
            }
        });

        // The red packet line is hidden when the global AppConfig mode flag equals 1 and shown
        // otherwise.
        if (AppConfig.reviewMode == 1) {
            red_tv.setVisibility(View.GONE);
        } else {
            red_tv.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
