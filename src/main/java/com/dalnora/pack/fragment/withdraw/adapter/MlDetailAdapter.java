/*
 * Lists the chapters of a book as ranges of 100, one row per range, labelled "start-end" with
 * 1-based numbers. There is no backing list: the row count and each label are derived from
 * totalChapterNum and the row position alone.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalor.zsjc.databinding.ItemConTvBinding;

public class MlDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MlDetailAdapter";
    private final Context mContext;
    private final int totalChapterNum;

    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    public MlDetailAdapter(Context context, int totalChapterNum) {
        mContext = context;
        this.totalChapterNum = totalChapterNum;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConTvBinding binding = ItemConTvBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot(), binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Ceiling division by 100. A total of 250 gives 3 rows, 200 gives 2, 1 gives 1, and 0
        // gives no rows.
        return totalChapterNum % 100 == 0 ? totalChapterNum / 100 : totalChapterNum / 100 + 1;
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        ItemConTvBinding binding = ((ViewHolder) holder).binding;
        // For a total of 250 and position 2, start is 201 and end is min(300, 250) = 250, so the
        // row reads "201-250". Every earlier row ends at a multiple of 100.
        int start = position * 100 + 1;
        int end = Math.min((position + 1) * 100, totalChapterNum);
        binding.itemTv.setText(start + "-" + end);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemConTvBinding binding;

        public ViewHolder(@NonNull View itemView, ItemConTvBinding binding) {
            super(itemView);
            this.binding = binding;
            binding.itemTv.setOnClickListener(v -> {
                int p = getAdapterPosition();

            });
        }
    }


}
