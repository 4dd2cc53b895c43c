/*
 * Backs the search result list. setDataList copies a list into mHotSkitsBean, onCreateViewHolder
 * inflates item_search_result into a HotTextHolder, and onBindViewHolder delegates to hotTextView.
 * hotTextView fills the cover, title, episode count and red packet text, records an exposure, and
 * forwards taps to the listener. The listener type comes from HotTextListAdapter. Exceptions
 * thrown while binding are logged and swallowed, so a failing item leaves its row partly filled
 * instead of crashing the list.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.utils.ExposureReporter;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.flyjingfish.formattextview.FormatTextView;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;

import app.util3.DebugLog;
import app.util3.ImageLoader;

import config.AppConfig;

public class SearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SearchResultListAdapter";
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();
    /**
     * Optional. Taps are ignored while it is null.
     */
    private HotTextListAdapter.OnItemClickListener listener;
    /**
     * May be null if the constructor got null. onCreateViewHolder then takes the parent's context.
     */
    private Context mContext;

    public SearchResultListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Assumes the holder is a HotTextHolder. A cast failure here is caught by onBindViewHolder.
     */
    private void hotTextView(RecyclerView.ViewHolder holder, int position) {
        HotTextHolder myHolder = (HotTextHolder) holder;
        final VideoPlayData videoPlay = mHotSkitsBean.get(position);
        //加载封面
        try {
          ImageLoader.loadCircleImage(myHolder.video_img,videoPlay.getCover_image(),1,0);
        } catch (Exception e) {
            DebugLog.logMessage(">>>>>>>> " + e.getMessage());
        }
        // Runs on every bind, not once per item, so a row scrolled back into view is reported
        // again.
        ExposureReporter.addExposure(videoPlay.getTv_id(), videoPlay.getTitle(), "report_type_search_result");
        myHolder.video_title.setText(videoPlay.getTitle());
        // Shows the episode total, for example total 12 gives "共12集".
        myHolder.video_tips.setText("共" + videoPlay.getTotal() + "集");
        //红包
        FormatTextBuilder formatBuilder = new FormatTextBuilder();
        // Fills the %1$s placeholder with the red count in bold color_ff0000. For example, 5 shows
        // "5个红包待领取" with only the 5 highlighted.
        myHolder.red_tv.setFormatTextBean("%1$s个红包待领取", new ChipStyleBase[]{
                formatBuilder.setTextColor(R.color.color_ff0000).setBold(true).setText(videoPlay.getRed_count() + "")
        });


        // The listener captures videoPlay at bind time, so a tap reports the item this row was
        // last bound to.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(v,videoPlay);
                }
            }
        });

        // Sets visibility in both branches because a recycled holder keeps whatever state it had
        // before.
        if (AppConfig.reviewMode == 1) {
            myHolder.red_tv.setVisibility(View.GONE);
        } else {
            myHolder.red_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mHotSkitsBean == null) {
            return;
        }
        try {
            hotTextView(holder, position);
        } catch (Exception e) {
            DebugLog.logDebug(TAG, "TreeTaskAdapter error=" + e.getMessage());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_result, parent, false);
        return new HotTextHolder(view);
    }

    public void setDataList(List<VideoPlayData> mHotSkitsBeanList) {
        // Logs the incoming size. A null argument throws here before anything changes.
        DebugLog.logDebug("HomeFragment", "hotSkitsBean.size()= " + mHotSkitsBeanList.size());
        // An empty list keeps the current items, but notifyDataSetChanged still runs either way.
        if (mHotSkitsBeanList.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(mHotSkitsBeanList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHotSkitsBean.size();
    }

    public void setOnItemClickListener(HotTextListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public final class HotTextHolder extends RecyclerView.ViewHolder {
        public ImageView video_img;
        public TextView video_title;
        public TextView video_tips;
        public FormatTextView red_tv;

        public HotTextHolder(@NonNull View itemView) {
            // Looks up the row's views once, so binding does not search the layout again each
            // time.
            super(itemView);
            video_title = (TextView) itemView.findViewById(R.id.video_title);
            video_tips = (TextView) itemView.findViewById(R.id.video_tips);
            video_img = (ImageView) itemView.findViewById(R.id.video_img);
            red_tv = (FormatTextView) itemView.findViewById(R.id.red_tv);

        }
    }

}
