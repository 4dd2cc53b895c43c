package com.dalnora.pack.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.dalnora.pack.bean.BannerRecommendBean;
import com.flyjingfish.formattextview.FormatTextView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;

/**
 * Banner adapter; it remembers the title card of page 0 so a caller can fetch it with getView.
 */
public class SimpleAdapter extends BaseBannerAdapter<BannerRecommendBean.DataDTO.RecommendSkitsDTO> {
    private View view;


    public SimpleAdapter(Context context,BannerClickListener listener) {
         this.iClickService = listener;
        this.context = context;
    }

    @Override
    public void bindData(BaseViewHolder<BannerRecommendBean.DataDTO.RecommendSkitsDTO> holder, BannerRecommendBean.DataDTO.RecommendSkitsDTO data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(2131361944);
        CardView layout_title = holder.findViewById(2131362037);
        Context c=imageView.getContext();
        // Loads into the view's own context so Glide ties the request to that view's lifecycle.
        Glide.with(c).load(data.getCover_image()).into(imageView);
        FormatTextView textDisplay=holder.findViewById(2131364303);
        TextView title = holder.findViewById(2131364313);
        TextView text_desc = holder.findViewById(2131364299);
        title.setText(""+data.getTitle());
        text_desc.setText("已完结 | 共"+data.getTotal()+"集");

        imageView.setOnClickListener(view-> {
            // Requires a listener given in the constructor or via setOnClickListener before any
            // tap.
            iClickService.onBannerClick(data);
        });
        textDisplay.setFormatTextBean("还有%1$s个红包待领取", new ChipStyleBase[]{new FormatTextBuilder().setTextColor(2131099743).setBold(false).setText(data.getRed_count()+"")});
        // view keeps the last page-0 holder bound, so it can change as the banner rebinds.
        if(position==0){
            view = layout_title;
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return 2131558615;
    }


    public Context context ;
    public View getView() {
        return view;
    }

    BannerClickListener iClickService;

    public void setOnClickListener(BannerClickListener listener) {
        iClickService = listener;
    }

    public interface BannerClickListener {
        void onBannerClick(BannerRecommendBean.DataDTO.RecommendSkitsDTO item);
    }
}
