/*
 * Backs the discovery-page video items (item_view_pager_find) shown through TVItemHolderFind. A
 * full bind passes the item, its index, the list and goOnPlayOnResume to the holder's setData,
 * then sets the red status and title. A bind with payloads refreshes only the red packet count
 * text and red status, without calling setData again. A caller takes that shorter path by
 * notifying a change with any non-empty payload. Both paths skip the red status when the AppConfig
 * mode flag equals 1.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolderFind;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.DebugLog;

import config.AppConfig;

public class TVVideoFindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TVVideoFindAdapter";
    private List<VideoPlayData> mVideoItemEntity = new ArrayList<>();
    private Context mContext;

    private boolean goOnPlayOnResume = false;

    public TVVideoFindAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            if (mVideoItemEntity == null) {
                return;
            }
            if (mVideoItemEntity.size() == 0) {
                return;
            }

            if (holder instanceof TVItemHolderFind) {

                ((TVItemHolderFind) holder).setData(mVideoItemEntity.get(position), mContext, position, mVideoItemEntity, goOnPlayOnResume);
                if (AppConfig.reviewMode != 1) {

                    DebugLog.logDebug(TAG, position + " position onBindViewHolder setRedStatus " + mVideoItemEntity.get(position).getStatus());
                    // Status 1 maps to red status 1, and any other value maps to 0.
                    if (mVideoItemEntity.get(position).getStatus() == 1) {
                        ((TVItemHolderFind) holder).videoLayout.setRedStatus(1);
                    } else {
                        ((TVItemHolderFind) holder).videoLayout.setRedStatus(0);
                    }
                }

                ((TVItemHolderFind) holder).tv_title.setText(mVideoItemEntity.get(position).getTitle());

            }
        } catch (Exception e) {
            // Errors in a full bind are logged and the row keeps whatever was set before the
            // failure.
            DebugLog.logInfo(TAG, "AnswerVideoAdapter error:" + e.getMessage());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager_find, viewGroup, false);
        RecyclerView.ViewHolder holder = new TVItemHolderFind(view);
        return holder;
    }

    public void setData(List<VideoPlayData> list) {
        // An empty list changes nothing and sends no notification.
        if (list.size() > 0) {
            mVideoItemEntity.clear();
            mVideoItemEntity.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base class forwards to the two-argument onBindViewHolder above,
        // which does the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 只刷新拿到的数据
            try {
                if (mVideoItemEntity == null) {
                    return;
                }
                if (mVideoItemEntity.size() == 0) {
                    return;
                }
                // Only this partial path rewrites the count text. For example, a red count of 4
                // shows "本剧还有4个红包待领取" with "4个红包" in orange. Exceptions here are swallowed without
                // a log entry.
                if (holder instanceof TVItemHolderFind) {
                    ((TVItemHolderFind) holder).red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FF602F'>" + mVideoItemEntity.get(position).getRed_count() + "个红包</font>待领取"));

                    if (AppConfig.reviewMode != 1) {

                        DebugLog.logDebug(TAG, position + " position onBindViewHolder setRedStatus " + mVideoItemEntity.get(position).getStatus());
                        if (mVideoItemEntity.get(position).getStatus() == 1) {
                            ((TVItemHolderFind) holder).videoLayout.setRedStatus(1);
                        } else {
                            ((TVItemHolderFind) holder).videoLayout.setRedStatus(0);
                        }
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Returns the adapter's own backing list, not a copy made here.
     */
    public List<VideoPlayData> getData() {
        return mVideoItemEntity;
    }

    @Override
    public int getItemCount() {
        if (mVideoItemEntity == null) {
            return 0;
        }
        return mVideoItemEntity.size();
    }

}
