/*
 * Shows the list of withdrawal options as RecyclerView rows, in one of two looks chosen once in
 * the constructor: a gold style when the type is 2, and a red style for any other value. One row
 * is highlighted, the one whose position equals selectedIdx. The caller changes the highlight
 * through setSelectedIdx, which rebinds every row. A tap on a row is passed to the registered
 * OnItemClickListener as an adapter position, and the caller is expected to react to it, for
 * example by calling setSelectedIdx. The adapter keeps the caller's list reference without copying
 * it, so edits to that list appear after the next notify call.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.CashingItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CashingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CashingInfoAdapter";
    private final Context mContext;
    /**
     * The same list object the caller passed in, and it may be null; getItemCount reports 0 rows
     * for null, so no bind runs.
     */
    private final ArrayList<ExtraCashEntity.DataDTO.InfoDTO> withdrawItemData;
    //展示的类型，2：金币样式，其他：红包样式
    private int showType;

    /**
     * Only the exact value 2 picks the gold layout; 0, 1, 3 or any other number falls through to
     * the red layout in handleType.
     */
    public CashingInfoAdapter(Context context, ArrayList<ExtraCashEntity.DataDTO.InfoDTO> data, int type) {
        mContext = context;
        withdrawItemData = data;
        this.showType = type;

    }
    /**
     * Binds one row. Every text colour and background is set in both the selected and unselected
     * branch, because RecyclerView reuses views. Without that, a row scrolled into a holder that
     * was last drawn as selected would keep the white text and selected background.
     */
    private void handleType(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ExtraCashEntity.DataDTO.InfoDTO itemBean = withdrawItemData.get(position);
        boolean isSelected;
        if (selectedIdx == position) {
            isSelected= true;
        } else {
            isSelected= false;
        }
        if (showType == 2) {
                vh.binding.layoutGold.setVisibility(View.VISIBLE);
                vh.binding.layoutRed.setVisibility(View.GONE);
                if (isSelected) {
                    vh.binding.txtCashingItemTitle2.setTextColor(Color.parseColor("#FFFFFF"));
                    vh.binding. cashItemRoot.setBackgroundResource(R.drawable.gold_bg_item_selected);
                    vh.binding.cashingItemNewLeft2.setTextColor(Color.parseColor("#FFFFFF"));

                } else {
                    vh.binding.txtCashingItemTitle2.setTextColor(Color.parseColor("#0D1F25"));
                    vh.binding. cashItemRoot.setBackgroundResource(R.drawable.gold_bg_item);
                    vh.binding.cashingItemNewLeft2.setTextColor(Color.parseColor("#0D1F25"));
                }
                //金币的形式展示
                try {
                    // The cast truncates toward zero, so a cash value of 12.9 shows as "12", and
                    // 0.5 shows as "0".
                    vh.binding.txtCashingItemTitle2.setText(String.valueOf((int) itemBean.getCash()));
                } catch (Exception e) {
                    vh.binding.txtCashingItemTitle2.setText(String.valueOf(itemBean.getCash()));
                }
        } else {
            vh.binding.layoutRed.setVisibility(View.VISIBLE);
            vh.binding. layoutGold.setVisibility(View.GONE);
            if (isSelected) {
                vh.binding.txtCashingItemTitle.setTextColor(Color.parseColor("#FFFFFF"));
                vh.binding.cashItemRoot.setBackgroundResource(R.drawable.wx_bg_item_selected);
                vh.binding. cashingItemNewLeft.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                vh.binding.txtCashingItemTitle.setTextColor(Color.parseColor("#000000"));
                vh.binding.cashItemRoot.setBackgroundResource(R.drawable.wx_bg_item);
                vh.binding.cashingItemNewLeft.setTextColor(Color.parseColor("#879CA2"));
            }
            // Only an id equal to the string "1" gets the fixed label. Any other id, including
            // null, takes the else branch and shows the reading-level requirement, for example
            // level 3 giving "追剧等级3级".
            if("1".equals(itemBean.getId())){
                if(isSelected){
                    vh.binding. cashingItemNewLeft.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    vh.binding. cashingItemNewLeft.setTextColor(Color.parseColor("#879CA2"));
                }
                vh.binding. cashingItemNewLeft.setText("无提现门槛");
            }else {
                vh.binding.  cashingItemNewIv.setVisibility(View.GONE);
                vh.binding.  cashingItemNewLeft.setVisibility(View.VISIBLE);
                vh.binding. cashingItemNewLeft.setText("追剧等级"+itemBean.getLimit_reading_level()+"级");
            }

            //百分比的形式展示，去掉末尾的".0"
            String s= new BigDecimal(String.valueOf(itemBean.getCash()))
                    .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString();
            // s is built from the decimal text of cash, not the binary double, then multiplied by
            // 100. Trailing zeros are stripped and the result is printed without exponent. For
            // example, 0.05 becomes 5.00 and then "5", giving "5%". 0.125 gives "12.5%". 0.1 gives
            // 10.0, which strips to 1E+1, and toPlainString turns it back into "10%".
            vh.binding.txtCashingItemTitle. setText(s+"%");
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself, while parent
        // still supplies the layout params for the root.
        CashingItemBinding binding = CashingItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot(), binding);
        return viewHolder;
    }

    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectedIdx. A value
     * outside 0..size-1, such as -1, highlights no row.
     */
    private int selectedIdx = 0;

    /**
     * notifyDataSetChanged rebinds all rows, which redraws both the previously highlighted row and
     * the newly selected one.
     */
    public void setSelectedIdx(int idx) {
        selectedIdx = idx;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return withdrawItemData == null ? 0 : withdrawItemData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    /**
     * An inner, non-static class, so the click lambda reads the adapter's listener field at the
     * moment of the tap. A listener set after the holders were created is therefore still used.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public CashingItemBinding binding;

        public ViewHolder(@NonNull View itemView, CashingItemBinding binding) {
            super(itemView);
            this.binding = binding;

            // Only the cashingItemRl view reacts to taps. getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) while the data is changing, and that value is passed
            // to the listener unchanged.
            binding. cashingItemRl.setOnClickListener(v -> {
                int p = getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(p);
                }
            });
        }
    }

    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

}
