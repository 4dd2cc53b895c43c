/*
 * Backs full-page video items (item_view_pager) shown through TVItemHolder. onBindViewHolder hands
 * the item, its index and the whole list to the holder's setData, then wires two taps into
 * OnRedClickListener. The episode-choice layout reports onItemClick. Unless the AppConfig mode
 * flag is 1, the red packet panel reports onRedPacketClick once the holder's videoLayout marks the
 * packet as finished. Both callbacks receive a one-based position.
 */
package com.dalnora.pack.video.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolder;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.DebugLog;

import config.AppConfig;

public class TVVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TVVideoAdapter";
    private List<VideoPlayData> mVideoItemEntity = new ArrayList<>();
    private Context mContext;

    /**
     * Also passed into each holder's setData at bind time. The click handlers below read this
     * field when tapped, so a listener set later still reaches rows bound earlier.
     */
    private OnRedClickListener onRedClickListener;
    /**
     * Overwritten each time a TVItemHolder is bound, so it holds whichever row was bound most
     * recently.
     */
    private TVItemHolder lastBoundHolder;

    public TVVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            if (mVideoItemEntity == null) {
                return;
            }
            // An empty list returns before any view is touched, leaving the holder as it was.
            if (mVideoItemEntity.size() == 0) {
                return;
            }

            if (holder instanceof TVItemHolder) {
                lastBoundHolder = ((TVItemHolder) holder);

                ((TVItemHolder) holder).setData(mVideoItemEntity.get(position), mContext, position, mVideoItemEntity, onRedClickListener);
                ((TVItemHolder) holder).choiceJiLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (onRedClickListener != null) {
                            // Reports a one-based position, for example the first item reports 1.
                            onRedClickListener.onItemClick(mVideoItemEntity.get(position), position + 1);
                        }
                    }
                });

                ((TVItemHolder) holder).videoLayout.videoId = mVideoItemEntity.get(position).getTv_id();
                if (AppConfig.reviewMode != 1) {
                    // Status 1 maps to red status 1, and any other status maps to 0.
                    if (mVideoItemEntity.get(position).getStatus() == 1) {
                        ((TVItemHolder) holder).videoLayout.setRedStatus(1);
                    } else {
                        ((TVItemHolder) holder).videoLayout.setRedStatus(0);
                    }


                    // Copied into a final local so this click handler keeps this holder even after
                    // lastBoundHolder moves to another row.
                    final TVItemHolder itemHolder = lastBoundHolder;
                    itemHolder.videoLayout.redPanel3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Clears redFinished and hides the panel before the callback. A second
                            // tap before the row is rebound then falls into the toast branch and
                            // does not report the packet twice. With no listener set, the flag and
                            // panel stay unchanged.
                            if (itemHolder.videoLayout.redFinished) {
                                if (onRedClickListener != null) {
                                    itemHolder.videoLayout.redFinished = false;
                                    itemHolder.videoLayout.redPanel3.setVisibility(View.INVISIBLE);
                                    onRedClickListener.onRedPacketClick(mVideoItemEntity.get(position), position + 1);
                                }
                            } else {
                                // Tapped before the packet is ready, so it shows a hint to keep
                                // watching instead.
                                Toast.makeText(mContext, "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }


                ((TVItemHolder) holder).tv_title.setText(mVideoItemEntity.get(position).getTitle());

            }
        } catch (Exception e) {
            // Any exception during binding is logged, and the row keeps whatever was set before
            // the failure.
            DebugLog.logInfo(TAG, "AnswerVideoAdapter error:" + e.getMessage());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager, viewGroup, false);
        RecyclerView.ViewHolder holder = new TVItemHolder(view);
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

    /**
     * Returns the adapter's own backing list. Changes a caller makes there show up after the next
     * notify.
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

    public void setOnRedClickListener(OnRedClickListener onRedClickListener) {
        this.onRedClickListener = onRedClickListener;
    }

    public interface OnRedClickListener {
        void onRedPacketClick(VideoPlayData bean, int position);

        void onItemClick(VideoPlayData bean, int position);
    }
}
