/*
 * Lists watch-history entries. Each bind reports an exposure, loads the cover, and fills in the
 * title, episode progress, description, play time and a red-packet count. Taps on the row or on
 * its play button go to the HistoryClickListener. The play-time label works as a group header,
 * shown on the first row and wherever the previous row's time differs. Exceptions in both filling
 * steps are swallowed, so a bad entry leaves only part of its row unset.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ItemHistoryBinding;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.utils.ExposureReporter;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;
import app.util3.ImageLoader;

public class HistoryAdapter extends DataBoundAdapter<ItemHistoryBinding> {
    public List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();

    /**
     * One builder serves every bind, and each use sets colour, bold and text again, so a row never
     * shows another row's count.
     */
    private final FormatTextBuilder formatText = new FormatTextBuilder();

    public HistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> list) {
        super(R.layout.item_history);
        mList = list;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemHistoryBinding> holder, int position) {
        try {
            ExposureReporter.addExposure(mList.get(position).getTv_id(), mList.get(position).getTitle(), "report_type_history");
            ImageLoader.loadCircleImage(holder.binding.videoImg, mList.get(position).getCover_image(), 1, 0);
            holder.binding.btnVideoNow.setOnClickListener(v -> {
                iClickService.onHistoryClick(mList.get(position));

            });
            holder.binding.videoTitle.setText(mList.get(position).getTitle());
            // With a total of 80 and a play count of 12, the line reads "80集全 | 观看至12集".
            holder.binding.videoTips.setText(mList.get(position).getTotal() + "集全 | 观看至" + mList.get(position).getPlay_count() + "集");
            holder.binding.videoDes.setText("" + mList.get(position).getDesc());
            holder.binding.textTime.setText(mList.get(position).getPlay_time());
            holder.binding.redTv.setFormatTextBean("还有%1$s个红包待领取", new ChipStyleBase[]{formatText.setTextColor(R.color.color_ff0000).setBold(true).setText(mList.get(position).getRed_count()+"")});

            holder.binding.getRoot().setOnClickListener(v -> {
                iClickService.onHistoryClick(mList.get(position));

            });
        } catch (Exception ignored) {
        }
        try {
            // For play times "today", "today", "yesterday", the label shows on rows 0 and 2 only.
            if (position == 0) {
                holder.binding.textTime.setVisibility(View.VISIBLE);
            } else if (position > 0 && position < mList.size()) {
                // If the previous entry's play time is null, this throws, and the catch leaves the
                // label as the recycled view had it.
                if (mList.get(position - 1).getPlay_time().equals(mList.get(position).getPlay_time())) {
                    holder.binding.textTime.setVisibility(View.GONE);
                } else {
                    holder.binding.textTime.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
        // Review mode 1 hides the red-packet block; both branches set visibility so that recycled
        // rows are reset.
        if (AppConfig.reviewMode == 1) {
            holder.binding.redCl.setVisibility(View.GONE);
        }else{
            holder.binding.redCl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    HistoryClickListener iClickService;

    public void setOnClickListener(HistoryClickListener listener) {
        iClickService = listener;
    }

    public interface HistoryClickListener {
        void onHistoryClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item);
    }

}
