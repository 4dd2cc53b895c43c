/*
 * Binds a list of task entries into rows of a data-bound RecyclerView adapter, showing each task's
 * description, reward in yuan, progress count and a progress bar. The task's status picks the
 * action button's text and background. A tap on the button hands that row's task to the listener
 * given through setOnClickListener. The list passed to the constructor is kept by reference, and
 * its size is the row count.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ItemFuliLayoutBinding;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利中心
 */
public class TaskFuliAdapter extends DataBoundAdapter<ItemFuliLayoutBinding> {
    /**
     * The constructor replaces this list with its argument, which may be null; getItemCount then
     * reports zero rows.
     */
    public List<SignBean.DataDTO.TaskListDTO> mList = new ArrayList<>();
    /**
     * Stays null until setOnClickListener is called, so it must be set before any button is
     * tapped.
     */
    TaskFuliClickListener iClickService;

    public View view;

    public TaskFuliAdapter(List<SignBean.DataDTO.TaskListDTO> mList) {
        super(R.layout.item_fuli_layout);
        this.mList = mList;
    }


    @Override
    public void bindItem(@NonNull DataBoundViewHolder<ItemFuliLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getDesc());
        // Appends the yuan suffix, e.g. a show_reward of 0.3 displays as 0.3元.
        holder.binding.textRedDes2.setText(mList.get(position).getShow_reward() + "元");
        // Shows progress as (now/need), e.g. 2 done of 5 needed gives (2/5).
        holder.binding.textTitle2.setText("(" + mList.get(position).getNow_count() + "/" + mList.get(position).getNeed_count() + ")");
        try {
            // Scales the process value by 100 and truncates it to int, e.g. 0.456 becomes 45. Any
            // exception here is ignored so the rest of the row still binds.
            holder.binding.taskProgress.setProgress((int) (mList.get(position).getProcess() * 100));

        } catch (Exception e) {
        }

        // Status 0 offers to go finish the task, 1 to claim now, and 2 shows it as claimed. Any
        // other value leaves the button styled as the reused row last had it.
        switch (mList.get(position).getStatus()) {
            case 0:
                holder.binding.btnLinqu.setText("去完成");
                // The drawable is looked up through textTitle2's resources; any view in the row
                // would give the same resources.
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.protected_gofinish));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                holder.binding.btnLinqu.setText("立即领取");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.protected_red));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                holder.binding.btnLinqu.setText("已领取");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.protected_gray));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;

        }


        // The lambda captures this bind's position, so a tap passes whatever item sits at that
        // index when clicked.
        holder.binding.btnLinqu.setOnClickListener(view -> {
            iClickService.onItemClick(mList.get(position));
        });
        holder.binding.viewLine1.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    public void setOnClickListener(TaskFuliClickListener clickListener) {
        this.iClickService = clickListener;
    }

    public interface TaskFuliClickListener {
        void onItemClick(SignBean.DataDTO.TaskListDTO item);
    }

}
