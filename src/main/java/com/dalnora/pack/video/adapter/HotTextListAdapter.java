/*
 * Shows hot content as a flat list, one view_hot_text_item row per element of the adapter's list,
 * at the same position. Each bind records an exposure with ExposureReporter and then fills the
 * title, episode total, red-packet line and cover. Unlike the other list adapters, a tap does not
 * open a screen: it is passed to the OnItemClickListener set by setOnItemClickListener, so the
 * caller decides what happens.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.DebugLog;
import app.util3.ImageLoader;
import com.zentalor.zsjc.R;
import com.dalnora.pack.utils.ExposureReporter;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/**
 * 热播内容
 */
public class HotTextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "VideoBannerAdapter";

    /**
     * While this is null, tapping a row does nothing.
     */
    private OnItemClickListener listener;
    private Context mContext;

    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();

    public HotTextListAdapter(Context context){
        mContext = context;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mHotSkitsBean == null) {
            return;
        }
        // Any exception while binding is logged. If it comes after the exposure call, the exposure
        // has already been recorded.
        try {
            hotTextView(holder, position);
        } catch (Exception e) {
            DebugLog.logDebug(TAG, "TreeTaskAdapter error="+ e.getMessage());
        }
    }

    private void hotTextView(RecyclerView.ViewHolder holder, int position) {
        HotTextHolder hotTextHolder = (HotTextHolder) holder;
        VideoPlayData videoData = mHotSkitsBean.get(position);
        DebugLog.logDebug(TAG, "videoData.getTitle()= "+ videoData.getTitle());
        // Runs on every bind, so a row that scrolls out of view and back reports again under the
        // "report_type_search_hot" type.
        ExposureReporter.addExposure(videoData.getTv_id(), videoData.getTitle(), "report_type_search_hot");

        // The title is passed without appending "", so a null title reaches setText unchanged.
        hotTextHolder.video_title.setText(videoData.getTitle());
        // For example, a total of 30 gives "已完结 | 共30集". A red count of 2 gives "还有2个红包待领取".
        hotTextHolder.text_total.setText("已完结 | 共"+ videoData.getTotal() +"集");
        hotTextHolder.text_red_pac1.setText("还有"+videoData.getRed_count()+"个红包待领取");

        hotTextHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so a listener set after binding still receives
                // clicks on rows that are already shown.
                if (listener != null){
                    listener.onItemClick(view,videoData);
                }
            }
        });

        // The red-packet layout is hidden whenever AppConfig.reviewMode is 1, with no channel
        // test.
        if(AppConfig.reviewMode == 1){
            hotTextHolder.layout_red.setVisibility(View.GONE);
        }else{
            hotTextHolder.layout_red.setVisibility(View.VISIBLE);
        }

        // The cover goes through loadTransformedImage, where the other lists use loadCircleImage,
        // with the same 20 and 0 arguments.
        ImageLoader.loadTransformedImage(hotTextHolder.image_tehater, videoData.getCover_image(), 20, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If the adapter was built with a null context, the parent's context is used from the
        // first view created onward.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_hot_text_item, parent, false);
        return new HotTextHolder(view);
    }

    /**
     * An empty list keeps the rows already shown, and a null list throws on size(). A non-empty
     * list's entries replace all current ones. Rows are redrawn whenever the call does not throw.
     */
    public void setDataList(List<VideoPlayData> hotSkitsBean) {
        DebugLog.logDebug("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHotSkitsBean.size();
    }


    public final class HotTextHolder extends RecyclerView.ViewHolder {

        public TextView video_title;
        public TextView text_total;
        public TextView text_red_pac1;
        public RelativeLayout layout_red;
        public ImageView image_tehater;

        public HotTextHolder(@NonNull View itemView) {
            super(itemView);

            video_title = itemView.findViewById(R.id.video_title);
            text_total = itemView.findViewById(R.id.text_total);
            text_red_pac1 = itemView.findViewById(R.id.text_red_pac1);
            layout_red = itemView.findViewById(R.id.layout_red);
            image_tehater = itemView.findViewById(R.id.image_tehater);
        }
    }

    /**
     * Receives the tapped row's view and the video bound to it at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, VideoPlayData videoData);
    }


    /**
     * Replaces any earlier listener. Passing null turns taps off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
