/*
 * Shows the watch history as a flat list, one view_history_item row per element of the adapter's
 * list, at the same position. setDataList replaces the list and redraws every row. Each bound row
 * shows the title, the episode reached, the total number of episodes and the cover. Tapping a row
 * opens PlayVideoActivity with that video attached.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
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

/**
 * Unlike the other list adapters, it has no red-packet text and only one view type.
 */
public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HistoryListAdapter";

    private Context mContext;

    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();

    public HistoryListAdapter(Context context){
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
        // There is no header row, so the adapter position is used directly as the list index.
        VideoPlayData videoData = mHotSkitsBean.get(position);
        DebugLog.logDebug(TAG, "videoData.getTitle()= "+ videoData.getTitle());

        hotTextHolder.video_title.setText(videoData.getTitle()+"");
        // For example, a play count of 4 and a total of 12 give "第4集" and "全12集".
        hotTextHolder.video_num.setText("第"+ videoData.getPlay_count() +"集");
        hotTextHolder.video_count.setText("全"+ videoData.getTotal() +"集");

        ImageLoader.loadCircleImage(hotTextHolder.hot_img, videoData.getCover_image(), 20, 0);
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_history_item, parent, false);
        return new HotTextHolder(view);
    }

    /**
     * An empty list clears the history on screen, and a null list throws on size().
     */
    public void setDataList(List<VideoPlayData> hotSkitsBean) {
        DebugLog.logDebug("HistoryListAdapter", "hotSkitsBean.size()= " + hotSkitsBean.size());
        // The list is cleared before the size check, and the caller's entries are copied into the
        // adapter's own list. Later changes to the caller's list do not appear until setDataList
        // is called again.
        mHotSkitsBean.clear();
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so after an empty setDataList no rows are shown.
        return mHotSkitsBean.size();
    }


    /**
     * Caches the child views of one history row so that binding does not search the layout again.
     */
    public final class HotTextHolder extends RecyclerView.ViewHolder {

        public TextView video_title;
        public ImageView hot_img;
        public TextView video_num;
        public TextView video_count;

        public HotTextHolder(@NonNull View itemView) {
            super(itemView);

            video_title = itemView.findViewById(R.id.video_title);
            hot_img = itemView.findViewById(R.id.hot_img);
            video_num = itemView.findViewById(R.id.video_num);
            video_count = itemView.findViewById(R.id.video_count);
        }
    }

}
