/*
 * Draws a row of channel tabs and styles each title from the entry's isSelect flag. A selected
 * entry gets a dark 20sp bold title with the indicator image shown, and any other entry gets a
 * grey 16sp normal title with the indicator hidden. A tap only reports its position to the
 * ChannelClickListener set through setOnClickListenerL. The adapter never changes isSelect itself,
 * so the caller updates the flags and rebinds to move the highlight.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ItemChannelLayoutBinding;
import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.List;

public class ChannelAdapter extends DataBoundAdapter<ItemChannelLayoutBinding> {
    private List<ChannelBean.DataDTO.DataChannel> mList;
    public ChannelAdapter(List<ChannelBean.DataDTO.DataChannel> list) {
        super(R.layout.item_channel_layout);
      this.mList = list;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemChannelLayoutBinding> holder, int position) {
        String name =mList.get(position).getName();
        holder.binding.textTitle.setText(name);
        holder.binding.imageTab.setVisibility(View.GONE);
        // Both branches set colour, size, typeface and indicator, so a recycled holder never keeps
        // the other state's look.
        if(mList.get(position).isSelect()){
            holder.binding.textTitle.setTextColor(Color.parseColor("#0D1F25"));
            holder.binding.textTitle.setTextSize(20.0f);
            holder.binding.textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.binding.imageTab.setVisibility(View.VISIBLE);
        }else{
            holder.binding.textTitle.setTextColor(Color.parseColor("#292929"));
            holder.binding.textTitle.setTextSize(16.0f);
            holder.binding.textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.binding.imageTab.setVisibility(View.GONE);
        }
        // iOnClickListener is read when the tap happens, so setOnClickListenerL must have been
        // called by then.
        holder.binding.layoutRoot.setOnClickListener(v -> {
                    iOnClickListener.onClick(position);
                }
        );
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    ChannelClickListener iOnClickListener;

    public void setOnClickListenerL(ChannelClickListener listener) {
        iOnClickListener = listener;
    }

    public interface ChannelClickListener {
        void onClick(int pos);
    }
}
