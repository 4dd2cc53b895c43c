/*
 * Binds one VideoPlayData to a row in a scrolling list: episode count line, title, description, a
 * red-packet count rendered from HTML, poster and a looping player source. As in TVItemHolder,
 * currentUrl keeps the player from being reset when the same URL is rebound, but nothing here
 * starts playback. Each bind also replaces both click listeners, so taps act on the bean bound
 * last: one hands out the red packet through EventBus, the other opens PlayVideoActivity for the
 * episode.
 */
package com.dalnora.pack.video.itemholder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.ImageLoader;

import cn.jzvd.JZDataSource;

import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.VideoPlayerFind;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.zentalor.zsjc.R;

import java.util.LinkedHashMap;
import java.util.List;

import app.report.EventTracker;

import org.greenrobot.eventbus.EventBus;

public class TVItemHolderFind extends BaseViewHolder<TVEntity> {
        public VideoPlayerFind videoLayout;
        public TextView tv_title, content_tv, red_count_tv, title_num;
        public RelativeLayout rootView;
        private android.content.Context mContext;
        private String currentUrl = "";
        private static final String TAG = "TVItemHolderFind";
        public TVItemHolderFind(View view) {
            super(view);
            videoLayout = view.findViewById(R.id.video_layout);
            rootView = view.findViewById(R.id.root_view);
            tv_title = view.findViewById(R.id.tv_title);
            title_num = view.findViewById(R.id.title_num);
            red_count_tv = view.findViewById(R.id.red_count_tv);
            content_tv = view.findViewById(R.id.content_tv);
        }

        /**
         * Empty because binding goes through setData.
         */
        @Override
        public void setUpView(TVEntity dataBeh, int position, RecyclerView.Adapter adapterB) {}
        public void setData(VideoPlayData bean, Context context, int pos, List<VideoPlayData> playDataList, boolean isScrollFlow) {
            this.mContext = context;
            title_num.setText(bean.getTotal() + "集已完结｜当前" + bean.getPlay_count() + "集");
            tv_title.setText(bean.getTitle());

            content_tv.setText(bean.getDesc());
            // Html.fromHtml turns the font tag into a red span, so a count of 4 renders
            // 本剧还有4个红包待领取 with 4个红包 in red.
            red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FF0000'>" + bean.getRed_count() + "个红包</font>待领取"));

            ImageView imageView = videoLayout.findViewById(R.id.poster);
            JZIjkMediaPlayer.setType(1);
            ImageLoader.loadImage(imageView, bean.getCover_image());

            String url = bean.getUrl_prefix();
            videoLayout.setRedStatus(bean.getStatus());
            // Objects.equals treats two nulls as equal, so as in TVItemHolder the first bind from
            // "" sets up the player and an unchanged URL leaves it as is.
            if (!java.util.Objects.equals(currentUrl, url)) {
                currentUrl = url;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("高清", url);
                JZDataSource jzDataSource = new JZDataSource(map, "");
                jzDataSource.looping = true;
                videoLayout.setUp(jzDataSource, 0, JZIjkMediaPlayer.class);
            }
            videoLayout.redLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoLayout.redFinished) {
                        // Clearing the flag before posting means a second tap, until redFinished
                        // is set true again, shows the toast instead of posting another
                        // RED_DIALOG_SHOW_FIND.
                        videoLayout.redFinished = false;
                        videoLayout.setRedStatus(1);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.RED_DIALOG_SHOW_FIND));
                    } else {
                        Toast.makeText(mContext, "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // 点击视频区域进入播放页
            videoLayout.surfaceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // CLICK_NEXT is posted and b_next_video reported before the new screen is
                    // launched.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CLICK_NEXT));
                    EventTracker.reportEvent("b_next_video", null);
                    Intent intent = new Intent(context, PlayVideoActivity.class);
                    // tv_id comes from the bean captured at this bind, sent together with
                    // isShowGuide set to false.
                    intent.putExtra("video_id", bean.getTv_id());
                    intent.putExtra("isShowGuide", false);
                    context.startActivity(intent);
                }
            });
        }

}
