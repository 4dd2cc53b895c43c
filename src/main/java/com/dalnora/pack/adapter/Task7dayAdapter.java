/*
 * Draws a seven-cell sign-in strip whose looks come from each cell's position plus sign_in_days
 * and is_sign_in. bindItem runs one branch of an else-if chain. Already-claimed cells get sign1's
 * claimed look, today's cell reads 今天, the next claimable cell reads 明日领取 with its amount, and
 * later cells get the upcoming look. Position 6 starts from a separate day-7 background with a
 * 75dp right title margin. after7 relabels cell 0 when a new cycle starts tomorrow, nextSign
 * styles unsigned future cells, and a final check hides out-of-range amounts.
 */
package com.dalnora.pack.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.PopItem7dayBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Task7dayAdapter extends DataBoundAdapter<PopItem7dayBinding> {
    public List<SignBean.DataDTO.SignInListDTO> mList = new ArrayList<>();
    /**
     * Days counted in the current cycle. Once today is signed, the count includes today and
     * today's cell is sign_in_days-1; before signing, today's cell is sign_in_days.
     */
    public int sign_in_days ;
    public boolean  is_sign_in ;

    public Task7dayAdapter(List<SignBean.DataDTO.SignInListDTO> list,int s_d,boolean s_i) {
        super(R.layout.pop_item_7day);
        mList = list;
        sign_in_days = s_d ;
        is_sign_in = s_i ;
    }

    @Override
    public void bindItem(DataBoundViewHolder<PopItem7dayBinding> holder, int position) {
        holder.binding.textTitle.setText("第"+mList.get(position).getSign_in_days()+"天");
        // The second amount view is hidden on every bind.
        holder.binding.textMoeny2.setVisibility(View.GONE);
        Resources res = holder.binding.textMoeny.getContext().getResources();

        // Before any state branch adjusts it, the day-7 cell gets its unclaimed background, a 75dp
        // right margin on the title and no red-packet icon.
        if(position==6){
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.icon_sign_7_wlq));
            holder.binding.textTitle.setTextColor(res.getColor(R.color.color_sign_next2_title));
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
            params1.setMargins(0, SizeUtils.dp2px(7.0F),SizeUtils.dp2px(75.0F)  ,0);
            holder.binding.textTitle.setLayoutParams(params1);
            holder.binding.imageRed.setVisibility(View.INVISIBLE);
        }else{
            holder.binding.imageRed.setVisibility(View.VISIBLE);
        }
        if(is_sign_in&&sign_in_days==0){
            //每日刚刚签到  图标显示已领取
            sign1(holder,res);
            // A count of 0 after signing means the cycle is complete, so after7 marks cell 0 as
            // tomorrow's claim.
            after7(position,holder,res,R.drawable.icon_sign_red_3);
            // Cell 6 takes the day-7 claimed background in place of sign1's generic one and gives
            // 已领取 the same 75dp right margin.
            if(position==6){
                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.icon_sign_7_ylq));
                holder.binding.textTitle.setTextColor(res.getColor(R.color.color_signed_title));
                holder.binding.textMoeny.setVisibility(View.GONE);
                holder.binding.textMoeny.setText("已领取");
                holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_signed_moeny));
                holder.binding.textMoeny.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.binding.textMoeny.getLayoutParams();
                params1.setMargins(0, SizeUtils.dp2px(4.0F),SizeUtils.dp2px(75.0F)  ,0);
                holder.binding.textMoeny.setLayoutParams(params1);
            }

        }else if (is_sign_in&&position<sign_in_days-1){
            //非首日 每日中途签到  图标显示已领取
            sign1(holder,res);
            after7(position,holder,res,R.drawable.icon_sign_red_1);

        }else if(is_sign_in&&sign_in_days-1==position) {
            //每日刚刚签到  图标显示已领取
            sign1(holder,res);
            // With sign_in_days 3 after signing, cell 2 is today and shows 今天 over the claimed
            // look.
            holder.binding.textTitle.setText("今天");
            holder.binding.textTitle.setVisibility(View.VISIBLE);
        } else if(is_sign_in&&sign_in_days<=6) {
            // With entries numbered 1 to 7 in order and sign_in_days 3, tomorrow's entry is day 4.
            // That matches only position 3, so that cell reads 明日领取 and the rest take the else
            // look.
            if(mList.get(sign_in_days).getSign_in_days()==position+1){
                holder.binding.textTitle.setText("明日领取");
                holder.binding.imageRed.setImageResource(R.drawable.icon_sign_red_3);
                holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_sign_next2_moeny));
                holder.binding.textMoeny.setText(mList.get(position).getAmount()+"元");
                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_sign_3));
                holder.binding.textTitle.setTextColor(res.getColor(R.color.color_sign_next_title));
                // When tomorrow is day 7, the title gets its own top margin and a 75dp right
                // margin for the day-7 cell.
                if(mList.get(sign_in_days).getSign_in_days()==7){
                    holder.binding.textTitle.setVisibility(View.VISIBLE);
                    holder.binding.textTitle.setTextColor(res.getColor(R.color.color_sign_next_title));
                    ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
                    params1.setMargins(0, SizeUtils.dp2px(3.0F),SizeUtils.dp2px(75.0F)  ,0);
                    holder.binding.textTitle.setLayoutParams(params1);
                }
            }else {
                holder.binding.imageRed.setImageResource(R.drawable.icon_sign_red_3);
                holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_sign_next2_moeny));
                holder.binding.textMoeny.setText(mList.get(position).getAmount()+"元");

                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_sign_4));
                holder.binding.textTitle.setTextColor(res.getColor(R.color.color_sign_next2_title));
                // A later day-7 cell keeps the unclaimed day-7 background instead of bg_sign_4.
                if(mList.get(position).getSign_in_days()==7){
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.icon_sign_7_wlq));
                }
            }
        }else if(!is_sign_in&&position<sign_in_days){
            //未签到 已过去的天数 图标显示已领取
            sign1(holder,res);
            // after7 acts only when sign_in_days is 6. That means today is cell 6, and cell 0 is
            // marked as the next cycle's first claim.
            after7(position,holder,res,R.drawable.icon_sign_red_3);
        }else if(!is_sign_in&&sign_in_days ==position){
            //当日 图标今日
            holder.binding.textTitle.setText("今天");
            holder.binding.imageRed.setImageResource(R.drawable.icon_sign_red_2);
            holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_signing_moeny));
            holder.binding.textMoeny.setText(mList.get(position).getAmount()+"元");

            holder.binding.textTitle.setTextColor(res.getColor(R.color.color_signing_title));
            holder.binding.textTitle.setVisibility(View.VISIBLE);
            // If today's entry is day 7, the cell uses the claimable day-7 background and a 4dp
            // top margin instead of bg_sign_2.
            if(mList.get(sign_in_days).getSign_in_days()==7){
                holder.binding.textTitle.setTextColor(res.getColor(R.color.color_signing_title));
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
                params1.setMargins(0, SizeUtils.dp2px(4.0F),SizeUtils.dp2px(75.0F)  ,0);
                holder.binding.textTitle.setLayoutParams(params1);
                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.icon_sign_7_klq));
            }else{
                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_sign_2));
            }
        } else if(!is_sign_in) {
            // Cell 6 is relabelled, in white, only when today's entry is day 6, i.e. sign_in_days
            // 5; otherwise it keeps the base look set above.
            if(position==6){
                if(mList.get(sign_in_days).getSign_in_days()==6){
                    holder.binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
                    holder.binding.textTitle.setText("明日领取");//未签到  第6天没有  出现了到了第7天显示明日领取
                }
            }else{
                nextSign(holder,position,res);
            }

        }
        try{
            // An empty amount counts as 0; a non-numeric one throws, and the catch leaves the text
            // visible.
            double d = Double.parseDouble(TextUtils.isEmpty(mList.get(position).getAmount())?"0":mList.get(position).getAmount());
            // So "0" hides the amount unless the cell shows 已领取, "0.5" stays visible, and "100" or
            // more is hidden.
            if((d<=0&&!"已领取".equals(holder.binding.textMoeny.getText()))||d>=100){
                holder.binding.textMoeny.setVisibility(View.GONE);
                holder.binding.textMoeny2.setVisibility(View.GONE);
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Touches only cell 0, and only when the next claim starts a new cycle: signed with a count of
     * 0, or unsigned with a count of 6. p picks cell 0's icon.
     */
    private void after7(int position, DataBoundViewHolder<PopItem7dayBinding> holder, Resources res, int p) {
        if((is_sign_in&&sign_in_days==0)||(sign_in_days==6&&!is_sign_in)){
            if(position==0){
                holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_sign_next_moeny));
                holder.binding.imageRed.setImageResource(p);
                holder.binding.textMoeny.setText(mList.get(position).getAmount()+"元");
                holder.binding.textTitle.setVisibility(View.VISIBLE);
                holder.binding.layoutBg.setBackground(res.getDrawable( R.drawable.bg_sign_4));
                holder.binding.textTitle.setTextColor(res.getColor(R.color.color_sign_next_title));
                holder.binding.textTitle.setText("明日领取");
            }
        }
    }

    /**
     * Styles a future cell for an unsigned user; mList.get(sign_in_days+1) is tomorrow's entry.
     * With sign_in_days 2, the cell at position 3 reads 明日领取, and the others keep the upcoming
     * look on bg_sign_3.
     */
    private void nextSign(DataBoundViewHolder<PopItem7dayBinding> holder, int position,Resources res) {
        if(mList.get(sign_in_days+1).getSign_in_days()==position+1){
            holder.binding.textTitle.setText("明日领取");
            holder.binding.imageRed.setImageResource(R.drawable.icon_sign_red_3);
            holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_sign_next_moeny));
            holder.binding.textMoeny.setText(mList.get(position).getAmount()+"元");
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_sign_3));
            holder.binding.textTitle.setTextColor(res.getColor(R.color.color_sign_next_title));
        }else {
            holder.binding.imageRed.setImageResource(R.drawable.icon_sign_red_3);
            holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_sign_next_moeny));
            holder.binding.textMoeny.setText(mList.get(position).getAmount()+"元");
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_sign_3));
            holder.binding.textTitle.setTextColor(res.getColor(R.color.color_sign_next2_title));
        }
    }

    /**
     * The shared claimed look: 已领取 with the claimed colours, icon and bg_sign_1. It is static
     * because it uses only its arguments.
     */
    private static void sign1(DataBoundViewHolder<PopItem7dayBinding> holder,Resources res) {
        holder.binding.textMoeny.setTextColor(res.getColor(R.color.color_signed_moeny));
        holder.binding.imageRed.setImageResource(R.drawable.icon_sign_red_1);
        holder.binding.textMoeny.setText("已领取");
        holder.binding.layoutBg.setBackground(res.getDrawable( R.drawable.bg_sign_1));
        holder.binding.textTitle.setTextColor(res.getColor(R.color.color_signed_title));
    }

    @Override
    public int getItemCount() {
        // A null list yields no cells.
        return mList == null ? 0 : mList.size();
    }
    public View view;


    Task7dayClickListener iClickService;
    public void setOnClickListener(Task7dayClickListener listener) {
    }
    public interface Task7dayClickListener {

    }
}
