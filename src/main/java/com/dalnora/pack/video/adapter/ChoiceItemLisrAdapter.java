/*
 * Feeds a RecyclerView whose first row is a banner of hot videos and whose other rows each show
 * one entry of the choice list, so there is always one more row than there are choices.
 * getItemViewType gives the banner type only at position 0, and onCreateViewHolder inflates the
 * layout that matches the type. onBindViewHolder sends position 0 to handTopView and every later
 * position to handChoiceView, which reads the choice list at position minus one. The two setters
 * fill the lists that binding reads and then redraw every row. Tapping a choice row opens
 * PlayVideoActivity with that video attached.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;
import app.util3.ImageLoader;
import com.zentalor.zsjc.R;
import com.dalnora.pack.utils.ScreenUtils;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.ScaleInBanner;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/**
 * 推荐列表
 */
public class ChoiceItemLisrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every debug log line this adapter writes uses this tag, except setHotDataList, which logs
     * under "HomeFragment".
     */
    private static final String TAG = "VideoBannerAdapter";

    /**
     * View-type ids, returned by getItemViewType and tested both in onCreateViewHolder and in the
     * grid span lookup.
     */
    public static final int top_type = 0;
    public static final int choice_type = 1;

    /**
     * Read only when the banner row binds, so a change made through setAutoPlay shows up the next
     * time position 0 is bound.
     */
    private boolean isAutoPlay = true;
    private Context mContext;

    /**
     * Entries for the choice rows: the row at position n (n ≥ 1) shows element n - 1.
     */
    private List<VideoPlayData> mVideoDataList = new ArrayList<>();
    /**
     * Entries for the banner pages, handed to both the banner and its page creator on each bind of
     * position 0.
     */
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();
    public ChoiceItemLisrAdapter(Context context){
        mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // 网格布局时顶部横幅占两列
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Only a grid gets the span lookup; other layout managers keep their own layout. In the
        // grid, position 0 takes 2 spans and each choice row takes 1, so choices sit beside each
        // other under the banner when the grid has two spans.
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) lm;
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == top_type) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mVideoDataList == null) {
            return;
        }
        // Any exception while binding, such as a holder of the wrong class or an index past the
        // end of the list, is logged, and the row keeps whatever it showed before.
        try {
            int index = position;
            if (index == 0) {
                handTopView(holder);
            } else {
                handChoiceView(holder, index);
            }
        } catch (Exception e) {
            DebugLog.logDebug(TAG, "TreeTaskAdapter error="+ e.getMessage());
        }
    }

    /**
     * Rebuilds the whole banner setup on every bind: indicator style, turn time, page creator,
     * margins, transformer and pages.
     */
    private void handTopView(RecyclerView.ViewHolder holder) {
        TopHolder topHolder = (TopHolder) holder;
        topHolder.indicator2.setIndicatorRatio(2)
                .setIndicatorRadius(2)
                .setIndicatorSelectedRatio(5)
                .setIndicatorSelectedRadius(2)
                .setIndicatorSelectorColor(Color.parseColor("#FF0B7F"))
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#FFD5BD"));

        // When auto play is on, pages turn every 3000 milliseconds.
        topHolder.video_banner.setAutoTurningTime(3000);
        topHolder.video_banner.setIndicator(topHolder.indicator2,false);
        // A new BannerViewCreator is made on each bind and given the same list that becomes the
        // banner's pages, so the creator and the pages always hold the same entries.
        BannerViewCreator bannerViewCreator = new BannerViewCreator();
        topHolder.video_banner.setHolderCreator(bannerViewCreator);
        DebugLog.logDebug(TAG, "onCreateView mHotSkitsBean= " + mHotSkitsBean.size());

        // The three dp values are converted to pixels for this screen's density before they reach
        // the banner, and the third one is negative.
        topHolder.video_banner.setPageMargin(ScreenUtils.dpToPx(mContext, 61.0F), ScreenUtils.dpToPx(mContext, 71.0F), - ScreenUtils.dpToPx(mContext, 25.0F));

        topHolder.video_banner.setPageTransformer(true, new ScaleInBanner());
        if (isAutoPlay) {
            topHolder.video_banner.setAutoPlay(true);
        } else {
            topHolder.video_banner.setAutoPlay(false);
        }
        bannerViewCreator.setData(mHotSkitsBean);
        topHolder.video_banner.setPages(mHotSkitsBean);
    }

    private void handChoiceView(RecyclerView.ViewHolder holder, int position) {
        ChoiceHolder hodler = (ChoiceHolder) holder;
        // Position 0 is the banner, so the choice list is read one place back. For example,
        // position 3 reads element 2.
        int index = position - 1;
        VideoPlayData videoData = mVideoDataList.get(index);
        ImageLoader.loadCircleImage(hodler.choice_img, videoData.getCover_image(), 20,0);

        // The red-packet text is hidden only when AppConfig.reviewMode is 1 and the app's channel
        // is not one particular channel name. In every other case it is shown.
        if(AppConfig.reviewMode == 1 && !ChannelUtil.getChannel(AppContext.getContext()).equals("vivo")){
            hodler.red_tv.setVisibility(View.GONE);
        }else{
            hodler.red_tv.setVisibility(View.VISIBLE);
        }
        // Parsed as HTML so that only the count part is colored. For example, a red count of 5
        // gives "5个红包" in color followed by "待领取".
        hodler.red_tv.setText(Html.fromHtml("<font color = '#FF2E16'>" + videoData.getRed_count() + "个红包</font>" + "待领取"));
        // Appending "" makes setText receive a String, so a null title is shown as the text
        // "null".
        hodler.choice_title.setText(videoData.getTitle() + "");
        hodler.choice_num.setVisibility(View.GONE);
        // Only the first two choices, at positions 1 and 2, show top_view. Because every later row
        // sets it to GONE, recycled views never keep the marker.
        if (index < 2) {
            hodler.top_view.setVisibility(View.VISIBLE);
        } else {
            hodler.top_view.setVisibility(View.GONE);
        }

        // The listener captures the videoData of this bind. A recycled row gets a new listener
        // when it is bound again.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PlayVideoActivity.class);
                intent.putExtra("videoData", videoData);
                mContext.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If the adapter was built with a null context, the parent's context is used from the
        // first view created onward.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (viewType == top_type) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_choice_top, parent, false);
            return new TopHolder(view);
        } else if (viewType == choice_type) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_choice, parent, false);
            return new ChoiceHolder(view);
        }
        // getItemViewType yields only the two ids above, so this return is reached only when some
        // other view type is asked for.
        return null;
    }

    /**
     * A non-empty list replaces the choices by copying its entries into the adapter's own list. An
     * empty list leaves the current choices in place, and a null list throws on size(). Rows are
     * redrawn in every case that does not throw.
     */
    public void setChoiceDataList(List<VideoPlayData> videoDataList) {
        DebugLog.logDebug(TAG, "videoDataList.size()= " + videoDataList.size());

        if (videoDataList.size() > 0) {
            mVideoDataList.clear();
            mVideoDataList.addAll(videoDataList);
        }
        notifyDataSetChanged();
        DebugLog.logDebug(TAG, "mVideoDataList.size()= " + mVideoDataList.size());
    }

    /**
     * Works the same way for the banner pages: an empty list keeps the current pages, a non-empty
     * one replaces them, and every row is redrawn.
     */
    public void setHotDataList(List<VideoPlayData> hotSkitsBean) {
        DebugLog.logDebug("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the banner, so it is present even when the choice list is empty.
        return mVideoDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? top_type : choice_type;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    /**
     * Holds the child views of one choice row, found once when the view is created so that binding
     * does not search the layout again.
     */
    public final class ChoiceHolder extends RecyclerView.ViewHolder {

        public ImageView choice_img;
        public TextView  choice_title;
        public TextView  choice_num;
        public TextView  choice_count;
        public RelativeLayout top_view;
        public TextView red_tv;

        public ChoiceHolder(@NonNull View itemView) {
            super(itemView);

            choice_img = itemView.findViewById(R.id.choice_img);
            choice_title = itemView.findViewById(R.id.choice_title);
            choice_num = itemView.findViewById(R.id.choice_num);
            choice_count = itemView.findViewById(R.id.choice_count);
            top_view = itemView.findViewById(R.id.top_view);
            red_tv = itemView.findViewById(R.id.red_tv);
        }
    }

    /**
     * Holds the banner and its indicator view for the row at position 0.
     */
    public final class TopHolder extends RecyclerView.ViewHolder {

        public Banner video_banner;
        public IndicatorView indicator2;

        public TopHolder(@NonNull View itemView) {
            super(itemView);

            video_banner = itemView.findViewById(R.id.video_banner);
            indicator2 = itemView.findViewById(R.id.indicator2);
        }
    }
}
