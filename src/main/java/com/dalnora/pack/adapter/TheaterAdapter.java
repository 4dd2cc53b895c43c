/*
 * Binds drama entries into rows of a data-bound RecyclerView adapter, loading each cover image,
 * title and total episode count and showing how many red packets remain to claim. Every bind also
 * reports an exposure for its entry. The cover view of row 0 is remembered and can be read through
 * getView. getDrama and getDramaId return the first entry or a null or empty fallback, and
 * setOnClickListener supplies the listener for row taps.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ItemTheaterLayoutBinding;
import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.utils.ExposureReporter;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;
import app.util3.ImageLoader;

/**
 * 短剧列表
 */
public class TheaterAdapter extends DataBoundAdapter<ItemTheaterLayoutBinding> {
    /**
     * The constructor replaces this list with its argument; getItemCount treats null as zero rows.
     */
    public List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList = new ArrayList<>();
    TheaterClickListener iClickService;

    /**
     * Cover view of row 0, assigned when that row binds and null before then.
     */
    public View view;

    public TheaterAdapter(List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList) {
        super(R.layout.item_theater_layout);
        this.mList = mList;
    }


    @Override
    public void bindItem(@NonNull DataBoundViewHolder<ItemTheaterLayoutBinding> holder, int position) {
        // This runs on every bind, so a row scrolled back into view calls addExposure again.
        ExposureReporter.addExposure(mList.get(position).getTv_id(), mList.get(position).getTitle(), "report_type_theater_list");
        ImageLoader.loadImage(holder.binding.imageTehater, mList.get(position).getCover_image());
        holder.binding.getRoot().setOnClickListener(view -> {
            iClickService.onItemClick(mList.get(position));
        });
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        holder.binding.textTotal.setText("已完结 | 共" + mList.get(position).getTotal() + "集");

        // The %1$s slot is filled by a non-bold chip colored with color_ff0000 that holds the red
        // packet count; e.g. a count of 3 reads 还有3个红包待领取.
        holder.binding.textRedPac.setFormatTextBean("还有%1$s个红包待领取", new ChipStyleBase[]{new FormatTextBuilder()
                .setTextColor(R.color.color_ff0000)
                .setBold(false)
                .setText("" + mList.get(position).getRed_count())});
        // A reviewMode of 1 hides the red packet views and any other value shows them. Both
        // branches set visibility because reused rows keep their previous state.
        if (AppConfig.reviewMode == 1) {
            holder.binding.viewBottom.setVisibility(View.GONE);
            holder.binding.viewHongbao.setVisibility(View.GONE);
            holder.binding.textRedPac.setVisibility(View.GONE);
        } else {
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
            holder.binding.viewHongbao.setVisibility(View.VISIBLE);
            holder.binding.textRedPac.setVisibility(View.VISIBLE);
        }

        // 记录第一项的封面视图
        if (position == 0) {
            view = holder.binding.imageTehater;
        }
    }
    /**
     * Returns the first entry, or null when the list is empty.
     */
    public TheaterBean.DataDTO.ChoiceSkitsDTO getDrama(){
        if (mList.size()>0){
            return mList.get(0);
        }else{
            return null;
        }
    }
    /**
     * Returns the first entry's id, or an empty string when the list is empty.
     */
    public String getDramaId(){
        if (mList.size()>0){
            return mList.get(0).getTv_id();
        }else{
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    /**
     * Returns null until row 0 has been bound at least once.
     */
    public View getView() {
        return view;
    }

    public void setOnClickListener(TheaterClickListener clickListener) {
        this.iClickService = clickListener;
    }

    public interface TheaterClickListener {
        void onItemClick(TheaterBean.DataDTO.ChoiceSkitsDTO item);
    }
}
