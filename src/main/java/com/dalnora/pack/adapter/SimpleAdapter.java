/*
 * Binds recommended skits into pages of a bannerview BaseBannerAdapter built from the item_vp2
 * layout. Each page gets its cover through Glide, the title, an episode-total line and a
 * red-packet count line. Taps on the cover go to the BannerClickListener passed to the constructor
 * or later replaced through setOnClickListener. The card_guide view of the page at position 0 is
 * kept so that getView can hand it out; it stays null until that page is bound.
 */
package com.dalnora.pack.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.dalnora.pack.bean.BannerRecommendBean;
import com.flyjingfish.formattextview.FormatTextView;
import com.zentalor.zsjc.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;

public class SimpleAdapter extends BaseBannerAdapter<BannerRecommendBean.DataDTO.RecommendSkitsDTO> {
    /**
     * Overwritten whenever position 0 binds again, so getView returns the card from the latest
     * bind of that page.
     */
    private View view;


    public SimpleAdapter(Context context,BannerClickListener listener) {
         this.iClickService = listener;
        this.context = context;
    }

    @Override
    public void bindData(BaseViewHolder<BannerRecommendBean.DataDTO.RecommendSkitsDTO> holder, BannerRecommendBean.DataDTO.RecommendSkitsDTO data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        CardView layout_title = holder.findViewById(R.id.card_guide);
        Context c=imageView.getContext();
        Glide.with(c).load(data.getCover_image()).into(imageView);
        FormatTextView textDisplay=holder.findViewById(R.id.text_red_num);
        TextView title = holder.findViewById(R.id.text_title);
        TextView text_desc = holder.findViewById(R.id.text_num);
        title.setText(""+data.getTitle());
        // A total of 60 gives "已完结 | 共60集".
        text_desc.setText("已完结 | 共"+data.getTotal()+"集");

        imageView.setOnClickListener(view-> {
            iClickService.onBannerClick(data);
        });
        // A fresh builder is made on each bind, and %1$s becomes the red count, so a count of 3
        // shows a red, non-bold 3.
        textDisplay.setFormatTextBean("还有%1$s个红包待领取", new ChipStyleBase[]{new FormatTextBuilder().setTextColor(R.color.color_ff0000).setBold(false).setText(data.getRed_count()+"")});
        if(position==0){
            view = layout_title;
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vp2;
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
