/*
 * Shows the collected videos as a flat list, one view_collect_item row per element of the
 * adapter's list, with the same position in both. setDataList copies the caller's entries into
 * that list and redraws every row. onCreateViewHolder builds a HotTextHolder whatever view type is
 * asked for, and onBindViewHolder fills it with the title, episode numbers, red-packet text and
 * cover. Tapping a row opens PlayVideoActivity with that video attached.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.DebugLog;
import app.util3.ImageLoader;
import com.zentalor.zsjc.R;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/**
 * 收藏列表
 */
public class CollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "VideoBannerAdapter";

    /**
     * getItemViewType returns these ids, but onCreateViewHolder inflates the same layout for both.
     * The only effect is that RecyclerView keeps the view for position 0 in a separate recycle
     * pool.
     */
    public static final int top_type = 0;
    public static final int choice_type = 1;

    private Context mContext;

    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();

    public CollectListAdapter(Context context){
        mContext = context;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mHotSkitsBean == null) {
            return;
        }
        // Any exception while binding, for example a position past the end of the list, is logged,
        // and the row keeps its previous contents.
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

        // Unlike the choice and hot lists, this check hides the red-packet text whenever
        // AppConfig.reviewMode is 1, with no channel test.
        if(AppConfig.reviewMode == 1){
            hotTextHolder.red_tv.setVisibility(View.GONE);
        }else{
            hotTextHolder.red_tv.setVisibility(View.VISIBLE);
        }
        hotTextHolder.video_title.setText(videoData.getTitle()+"");
        // For example, a play count of 3 and a total of 20 give "第3集" and "共20集".
        hotTextHolder.video_num.setText("第"+ videoData.getPlay_count() +"集");
        hotTextHolder.count_num.setText("共"+ videoData.getTotal() +"集");

        // Parsed as HTML so that only the count and "个红包" are colored, and "待领取" follows in the
        // view's own color.
        hotTextHolder.red_tv.setText(Html.fromHtml("<font color = '#FF2E16'>" + videoData.getRed_count() + "个红包</font>" + "待领取"));


        ImageLoader.loadCircleImage(hotTextHolder.hot_img, videoData.getCover_image(), 20,0);
        // The click handler captures this bind's videoData and passes it to the player as the
        // "videoData" extra.
        hotTextHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PlayVideoActivity.class);
                intent.putExtra("videoData",videoData);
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_collect_item, parent, false);
        return new HotTextHolder(view);
    }

    /**
     * An empty list keeps the rows already shown, and a null list throws on size(). A non-empty
     * list replaces all entries. Rows are redrawn whenever the call does not throw.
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
        // There is no header row here, so the row count is exactly the list size.
        return mHotSkitsBean.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? top_type : choice_type;
    }


    /**
     * Caches the child views of one collect row so that binding does not search the layout again.
     */
    public final class HotTextHolder extends RecyclerView.ViewHolder {

        public TextView video_title;
        public ImageView hot_img;
        public TextView video_num;
        public TextView red_tv;
        public TextView count_num;

        public HotTextHolder(@NonNull View itemView) {
            super(itemView);

            video_title = itemView.findViewById(R.id.video_title);
            hot_img = itemView.findViewById(R.id.hot_img);
            video_num = itemView.findViewById(R.id.video_num);
            red_tv = itemView.findViewById(R.id.red_tv);
            count_num = itemView.findViewById(R.id.count_num);
        }
    }

}
