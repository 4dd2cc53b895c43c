/*
 * Shows hot videos as a flat list, one view_hot_item row per element of the adapter's list, at the
 * same position. setDataList fills the list and also sets the isTj flag, which decides for every
 * row whether the tj_iv marker is shown. Binding fills the title, red-packet count and cover, and
 * shows or hides the red-packet block. Tapping a row opens PlayVideoActivity with that video
 * attached.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;
import app.util3.ImageLoader;
import com.zentalor.zsjc.R;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

public class HotListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "VideoBannerAdapter";

    private Context mContext;

    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();

    /**
     * One flag for the whole list, set only by setDataList. Each bind reads it to show or hide
     * tj_iv.
     */
    private boolean isTj;
    public HotListAdapter(Context context){
        mContext = context;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mHotSkitsBean == null) {
            return;
        }
        // Any exception while binding is logged, and the row keeps its previous contents.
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

        hotTextHolder.video_title.setText(videoData.getTitle()+"");
        // For example, a red count of 7 gives "7个红包", without the HTML coloring the other lists
        // use.
        hotTextHolder.red_tv.setText(videoData.getRed_count()+"个红包");

        ImageLoader.loadCircleImage(hotTextHolder.hot_img, videoData.getCover_image(), 20, 0);

        // Both branches set the visibility, so a recycled row never keeps the marker from an
        // earlier bind.
        if (isTj) {
            hotTextHolder.tj_iv.setVisibility(View.VISIBLE);
        } else {
            hotTextHolder.tj_iv.setVisibility(View.GONE);
        }

        // The whole red-packet block red_rl is hidden only when AppConfig.reviewMode is 1 and the
        // app's channel is not one particular channel name. Otherwise it is shown.
        if(AppConfig.reviewMode == 1 && !ChannelUtil.getChannel(AppContext.getContext()).equals("vivo")){
            hotTextHolder.red_rl.setVisibility(View.GONE);
        }else{
            hotTextHolder.red_rl.setVisibility(View.VISIBLE);
        }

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
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_hot_item, parent, false);
        return new HotTextHolder(view);
    }

    /**
     * isHis is stored in isTj even when the list is empty. In that case the old rows stay but are
     * redrawn with the new flag. A non-empty list replaces all entries, and a null list throws on
     * size().
     */
    public void setDataList(List<VideoPlayData> hotSkitsBean,boolean isHis) {
        DebugLog.logDebug("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        isTj = isHis;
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


    /**
     * Caches the child views of one hot row so that binding does not search the layout again.
     */
    public final class HotTextHolder extends RecyclerView.ViewHolder {

        public TextView video_title;
        public ImageView hot_img;
        public TextView red_tv;
        public ImageView tj_iv;
        public RelativeLayout red_rl;


        public HotTextHolder(@NonNull View itemView) {
            super(itemView);

            video_title = itemView.findViewById(R.id.video_title);
            hot_img = itemView.findViewById(R.id.hot_img);

            red_tv = itemView.findViewById(R.id.red_tv);
            tj_iv = itemView.findViewById(R.id.tj_iv);
            red_rl = itemView.findViewById(R.id.red_rl);
        }
    }

}
