/*
 * Binds one VideoPlayData to an episode row: title, 第N集 label, description, poster and a looping
 * player source. Views are looked up once in the constructor; setData is the bind method, run each
 * time the recycled holder shows an item. currentUrl holds the last URL given to the player so an
 * unchanged URL leaves it untouched, and in this holder only the row at adapter position 0 starts
 * playing by itself.
 */
package com.dalnora.pack.video.itemholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.ImageLoader;

import cn.jzvd.JZDataSource;

import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.video.VideoPlayer;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.zentalor.zsjc.R;

import java.util.LinkedHashMap;
import java.util.List;

public class TVItemHolder extends BaseViewHolder<TVEntity> {
        public VideoPlayer videoLayout;
        public TextView tv_title, content_tv;
        private TextView choicePosition;

        public LinearLayout choiceJiLl;
        public RelativeLayout rootView;
        private android.content.Context mContext;
        private String currentUrl = "";
        private static final String TAG = "TVItemHolder";
        public TVItemHolder(View view) {
            super(view);
            videoLayout = view.findViewById(R.id.video_layout);
            rootView = view.findViewById(R.id.root_view);
            tv_title = view.findViewById(R.id.tv_title);
            content_tv = view.findViewById(R.id.content_tv);
            choiceJiLl = view.findViewById(R.id.choice_ji_ll);
            choicePosition = view.findViewById(R.id.choice_tv_position);
        }

        /**
         * Binding goes through setData; this override only satisfies the abstract base method.
         */
        @Override
        public void setUpView(TVEntity dataBeh, int position, RecyclerView.Adapter adapterB) {}
        public void setData(VideoPlayData bean, Context context, int pos, List<VideoPlayData> playDataList, TVVideoAdapter.OnRedClickListener onClickListener) {
            this.mContext = context;
            tv_title.setText(bean.getTitle());

            // 第一项先显示简介，5秒后隐藏
            if (pos == 0) {
                content_tv.setVisibility(View.VISIBLE);
                content_tv.postDelayed(() -> content_tv.setVisibility(View.GONE), 5000);
            } else {
                // Needed because holders are recycled: a holder last used for item 0 could
                // otherwise keep its description visible.
                content_tv.setVisibility(View.GONE);
            }
            choicePosition.setText("第" + bean.getPosition() + "集");
            content_tv.setText(bean.getDesc());
            ImageView imageView = videoLayout.findViewById(R.id.poster);
            JZIjkMediaPlayer.setType(1);
            ImageLoader.loadImage(imageView, bean.getCover_image());

            String url = bean.getUrl_prefix();
            videoLayout.setRedStatus(bean.getStatus());
            // Null-safe inequality; starting from "" makes the first bind always set up the
            // player, while a rebind with the same URL skips setup and autostart.
            if (currentUrl == null ? url != null : !currentUrl.equals(url)) {
                currentUrl = url;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                // The single entry maps the quality label to the URL; looping restarts the clip
                // when it ends.
                map.put("高清", url);
                JZDataSource jzDataSource = new JZDataSource(map, "");
                jzDataSource.looping = true;
                videoLayout.setUp(jzDataSource, 0, JZIjkMediaPlayer.class);
                // Checks the holder's live adapter position rather than pos, and runs only on a
                // new URL, so rebinding row 0 with the same URL does not restart it.
                if (getAdapterPosition() == 0)
                {
                    videoLayout.startVideo();
                }
            }

        }

}
