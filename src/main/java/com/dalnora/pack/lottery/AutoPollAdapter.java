/*
 * Feeds a RecyclerView an endless scrolling list of withdrawal notices built from a list of money
 * records. getItemCount reports Integer.MAX_VALUE for a non-empty list, and onBindViewHolder maps
 * each adapter position back onto the real list with a modulo, so the records repeat in a cycle.
 * Each row shows a colored HTML line with the record's name and amount, plus its avatar image.
 */
package com.dalnora.pack.lottery;

import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util3.ImageLoader;
import com.zentalor.zsjc.R;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.PollViewHolder> {


    private static final String TAG = "AutoPollAdapter";
    /**
     * Kept by reference, not copied. A null or empty list makes the adapter report zero rows, so
     * no row is bound.
     */
    private final List<ScrollData.DataBeans.MoneyListBeans> mData;
    private final Context mContext;

    public AutoPollAdapter(Context context, List<ScrollData.DataBeans.MoneyListBeans> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        //无限循环的数量控制，目前是一个长列表
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.barrage_view, parent, false);
        return new PollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PollViewHolder holder, int position) {
        //注意对数据进行模运算，避免数组越界
        ScrollData.DataBeans.MoneyListBeans info = mData.get(position % mData.size());
        //设置自动轮播文本，借助于Html.fromHtml()方法可以设置颜色
        StringBuilder sb = new StringBuilder();

        // The name is shown in white between gold segments, and Html.fromHtml turns the font tags
        // into colored spans.
        sb.append("<font color='#FFD05C'>");
        sb.append("恭喜 ");
        sb.append("</font>");
        sb.append("<font color='#FFFFFF'>");
        sb.append(info.getName());
        sb.append("</font>");
        sb.append("<font color='#FFD05C'>");
        sb.append(" 成功提现");
        sb.append(info.getMoney());
        sb.append("元");
        sb.append("</font>");
        holder.tvContent.setText(Html.fromHtml(sb.toString()));
        // The default avatar drawable stands as the placeholder while the head image loads.
        ImageLoader.loadImageWithPlaceholder(holder.ivAvatar, info.getHead(), R.drawable.avatar_default);
    }

    public class PollViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public ImageView ivAvatar;

        public PollViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.textView);
            ivAvatar = view.findViewById(R.id.imageView2);
        }
    }

}
