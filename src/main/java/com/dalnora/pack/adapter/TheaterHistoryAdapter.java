/*
 * Binds watch-history dramas into rows of a data-bound RecyclerView adapter, showing the cover,
 * the episode watched up to, the title, and a red-packet count line that is hidden when reviewMode
 * is 1. Each row has two tap targets on the listener given through setOnClickListener. Tapping the
 * card passes its entry to onItemClick, and tapping the more card calls onMoreClick.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ItemTheaterTopHistoryLayoutBinding;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;
import app.util3.ImageLoader;

public class TheaterHistoryAdapter extends DataBoundAdapter<ItemTheaterTopHistoryLayoutBinding> {
    /**
     * Stays null until setOnClickListener is called, so it must be set before either card is
     * tapped.
     */
    TheaterHistoryClickListener iClickService;


    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();
    /**
     * One builder is shared by all rows. Each bind sets its color, weight and text to this row's
     * values before passing it in.
     */
    private final FormatTextBuilder formatText = new FormatTextBuilder();

    public TheaterHistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList) {
        super(R.layout.item_theater_top_history_layout);
        this.mList = mList;
    }

    @Override
    public void bindItem(@NonNull DataBoundViewHolder<ItemTheaterTopHistoryLayoutBinding> holder, int position) {

        ImageLoader.loadImage(holder.binding.imageTehater, mList.get(position).getCover_image());
        // E.g. a play count of 7 shows 观看至7集, that is, watched up to episode 7.
        holder.binding.textLooktonum.setText("观看至" + mList.get(position).getPlay_count() + "集");
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // Visibility is set in both branches because recycled rows keep their previous state.
        if (AppConfig.reviewMode == 1) {
            holder.binding.redCl.setVisibility(View.GONE);
        } else {
            holder.binding.redCl.setVisibility(View.VISIBLE);
        }
        holder.binding.textRedPac.setFormatTextBean("还有%1$s个红包待领取", new ChipStyleBase[]{formatText
                .setTextColor(R.color.color_FF5C45)
                .setBold(false)
                .setText("" + mList.get(position).getRed_count())});
        holder.binding.cardRoot.setOnClickListener(view -> {
            iClickService.onItemClick(mList.get(position));
        });
        // Every row carries the more card, and tapping it passes no item.
        holder.binding.cardMore.setOnClickListener(view -> {
            iClickService.onMoreClick();
        });


    }


    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    public void setOnClickListener(TheaterHistoryClickListener clickListener) {
        this.iClickService = clickListener;
    }

    public interface TheaterHistoryClickListener {
        void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item);

        void onMoreClick();
    }
}
