/*
 * Binds time-limited reward slots into rows of a data-bound RecyclerView adapter, showing each
 * slot's title, its begin-end time range and its reward with a plus sign. The slot's status
 * selects the background, icon, text colors, status label and label badge. A tap anywhere on the
 * row passes that slot to the listener given through setOnClickListener. The constructor's list is
 * kept by reference, and its size is the row count.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ItemSignInLayoutBinding;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskSignAdapter extends DataBoundAdapter<ItemSignInLayoutBinding> {
    /**
     * The constructor overwrites this list, and a null list yields zero rows in getItemCount.
     */
    public List<SignBean.DataDTO.LimitRewardInfoDTO> mList = new ArrayList<>();
    /**
     * Stays null until setOnClickListener is called, so it must be set before rows can be tapped.
     */
    TaskSignClickListener iClickService;

    public View view;

    public TaskSignAdapter(List<SignBean.DataDTO.LimitRewardInfoDTO> mList) {
        super(R.layout.item_sign_in_layout);
        this.mList = mList;
    }


    @Override
    public void bindItem(@NonNull DataBoundViewHolder<ItemSignInLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // Joins the two times with a hyphen, e.g. 10:00 and 12:00 give 10:00-12:00.
        holder.binding.textTime.setText(mList.get(position).getBegin_time() + "-" + mList.get(position).getEnd_time());
        // This badge is hidden on every row, whatever the status.
        holder.binding.viewZuigao.setVisibility(View.GONE);
        // Prefixes the reward with a plus sign, e.g. 50 shows as +50.
        holder.binding.textMoeny.setText("+" + mList.get(position).getShow_reward());
        // Status 1 shows claimed, 2 not yet time, 3 a claim badge, and 4 expired with greyed text.
        // Any other value leaves the recycled row's previous styling in place.
        switch (mList.get(position).getStatus()) {
            case 1:
                // This case sets no color for the status text, so the label keeps whatever color
                // the reused view last had.
                holder.binding.textTitle.setTextColor(Color.parseColor("#000000"));
                holder.binding.textTime.setTextColor(Color.parseColor("#FF602F"));
                holder.binding.bgMain.setBackground(holder.binding.bgMain.getResources().getDrawable(R.drawable.bg_fuli_2));
                holder.binding.imageRed.setImageResource(R.drawable.icon_fuli_2);
                holder.binding.textStatus.setText("已领取");
                holder.binding.textStatus.setBackgroundResource(R.drawable.bg_fuli_btn_yilingqu);
                break;
            case 2:
                holder.binding.bgMain.setBackground(holder.binding.bgMain.getResources().getDrawable(R.drawable.bg_fuli_2));
                holder.binding.textTitle.setTextColor(Color.parseColor("#000000"));
                holder.binding.textTime.setTextColor(Color.parseColor("#FF602F"));
                holder.binding.imageRed.setImageResource(R.drawable.icon_fuli_3);
                holder.binding.textStatus.setText("未到时间");
                holder.binding.textStatus.setTextColor(Color.parseColor("#F34D38"));
                holder.binding.textStatus.setBackgroundResource(R.drawable.bg_fuli_btn_yilingqu);
                break;
            case 3:
                // Reads the drawable through textMoeny's resources rather than bgMain's; both
                // views share the same resources, so the result is the same.
                holder.binding.bgMain.setBackground(holder.binding.textMoeny.getResources().getDrawable(R.drawable.bg_fuli_2));
                holder.binding.textTitle.setTextColor(Color.parseColor("#000000"));
                holder.binding.textTime.setTextColor(Color.parseColor("#FF602F"));
                holder.binding.imageRed.setImageResource(R.drawable.icon_fuli_3);
                holder.binding.textStatus.setText("领取");
                holder.binding.textStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.binding.textStatus.setBackgroundResource(R.drawable.bg_fuli_btn_kelingqu);
                break;
            // Only this case switches to the first background and icon and greys both the title
            // and the time.
            case 4:
                holder.binding.bgMain.setBackground(holder.binding.bgMain.getResources().getDrawable(R.drawable.bg_fuli_1));
                holder.binding.textTitle.setTextColor(Color.parseColor("#879CA2"));
                holder.binding.textTime.setTextColor(Color.parseColor("#879CA2"));
                holder.binding.imageRed.setImageResource(R.drawable.icon_fuli_1);
                holder.binding.textStatus.setText("已过期");
                holder.binding.textStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.binding.textStatus.setBackgroundResource(R.drawable.bg_fuli_btn_yiguoqi);
                break;

        }
        // The whole row is clickable for every status, not just the status label.
        holder.binding.getRoot().setOnClickListener(view -> {
            iClickService.onItemClick(mList.get(position));
        });


    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    public void setOnClickListener(TaskSignClickListener clickListener) {
        this.iClickService = clickListener;
    }

    public interface TaskSignClickListener {
        void onItemClick(SignBean.DataDTO.LimitRewardInfoDTO item);
    }

}
