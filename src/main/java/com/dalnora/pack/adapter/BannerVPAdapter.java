/*
 * Feeds a banner pager that appears endless. For any non-empty list, getItemCount reports
 * Integer.MAX_VALUE pages, and onBindViewHolder folds each page position back onto the list with a
 * modulo, so with three entries page 7 shows entry 1. Each page loads its entry's text image into
 * the holder's ImageView, and a tap on the container opens PlayVideoActivity with that entry's tv
 * id.
 */
package com.dalnora.pack.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.bean.BannerRecommendBean;
import com.dalnora.pack.video.PlayVideoActivity;
import com.zentalor.zsjc.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.ImageLoader;

public class BannerVPAdapter extends RecyclerView.Adapter<BannerVPAdapter.BannerViewHolder> {
    private List<BannerRecommendBean.DataDTO.RecommendSkitsDTO> mList;


    public BannerVPAdapter(List<BannerRecommendBean.DataDTO.RecommendSkitsDTO> list) {
        mList = list;
    }

    private List<Integer> colors = new ArrayList<>();

    @NonNull
    @Override
    public BannerVPAdapter.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BannerVPAdapter.BannerViewHolder holder = new BannerVPAdapter.BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager_layout, parent, false));

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // the item count is unbounded, so wrap the position around the data
        int realPos = position % mList.size();
        ImageLoader.loadImage(holder.image, mList.get(realPos).getText_image());

        // The lambda captures realPos from this bind, so a tap opens the entry this page was
        // showing when it was bound.
        holder.container.setOnClickListener(v -> {
            PlayVideoActivity.startAction(holder.image.getContext(),mList.get(realPos).getTv_id());
        });

    }

    @Override
    public int getItemCount() {
        // An empty list reports no pages, which also means onBindViewHolder never computes a
        // modulo by zero.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout container;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            image = itemView.findViewById(R.id.image);
        }
    }
}
