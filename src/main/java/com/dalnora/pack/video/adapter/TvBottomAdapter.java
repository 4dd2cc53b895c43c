/*
 * Lists a series' episodes in a bottom panel. Each row from tv_bottom_item2 shows the episode
 * number taken from the item's own position field, plus its description, type, cover and a lock
 * overlay. The row whose position equals current_order is highlighted. Taps report the item and
 * its episode number to OnItemClickListener.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.DebugLog;
import app.util3.ImageLoader;

import config.AppConfig;

public class TvBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TvBottomAdapter";
    private List<VideoPlayData> tvEntities = new ArrayList<>();
    private Context context;
    private TvBottomAdapter.OnItemClickListener onItemClickListener;

    /**
     * The episode number to highlight, set in the constructor. It is compared with
     * VideoPlayData.getPosition(), not with the adapter index.
     */
    private int current_order;

    public TvBottomAdapter(Context context, int current_order) {
        this.context = context;
        this.current_order = current_order;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.tv_bottom_item2, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setData(List<VideoPlayData> objects) {
        // An empty list changes nothing and sends no notification.
        if (objects.size() > 0) {
            DebugLog.logInfo(TAG, "objects " + objects.size());
            tvEntities.clear();
            tvEntities.addAll(objects);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (tvEntities == null) {
            return 0;
        }
        return tvEntities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        handleType(holder, i);
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        final VideoPlayData item = tvEntities.get(position);

        // The number comes from the data, so getPosition() 3 shows "第3集" whatever row it sits in.
        myHolder.tv_episode_num.setText("第" + item.getPosition() + "集");

        // An empty or null description leaves the text a recycled row showed before.
        if (!TextUtils.isEmpty(item.getDesc())) {
            myHolder.content.setText(item.getDesc());
        }

        myHolder.tv_type.setText(item.getTv_type());
        ImageLoader.loadCircleImage(myHolder.img, item.getCover_image(), 8, 0);

        // The lock shows only for status 0 while the AppConfig mode flag is not 1. Any other
        // status hides it.
        if (item.getStatus() == 0) {
            if (AppConfig.reviewMode == 1) {
                myHolder.rl_lock.setVisibility(View.GONE);
            } else {
                myHolder.rl_lock.setVisibility(View.VISIBLE);
            }

        } else {
            myHolder.rl_lock.setVisibility(View.GONE);
        }

        DebugLog.logInfo(TAG, "current_order " + current_order + " position " + position);
        // With current_order 3, only items whose getPosition() is 3 show select_view. The GONE
        // branch also clears the highlight left on recycled rows.
        if (item.getPosition() == current_order) {
            myHolder.select_view.setVisibility(View.VISIBLE);
        } else {
            myHolder.select_view.setVisibility(View.GONE);
        }

        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the item's episode number, not the adapter position.
                    onItemClickListener.onItemClick(item, item.getPosition());
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(VideoPlayData item, int position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_lock;
        ImageView img;
        TextView content;
        View select_view;
        TextView tv_type;
        TextView tv_episode_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_episode_num = itemView.findViewById(R.id.tv_episode_num);
            rl_lock = itemView.findViewById(R.id.rl_lock);
            select_view = itemView.findViewById(R.id.select_view);
            img = itemView.findViewById(R.id.img);
            tv_type = itemView.findViewById(R.id.tv_type);

            content = itemView.findViewById(R.id.content);
        }
    }


}
