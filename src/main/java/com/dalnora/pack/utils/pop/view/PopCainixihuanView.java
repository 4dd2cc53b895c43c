/*
 * Shows a bottom popup with the first two entries of a recommendation list. Each entry gets a
 * cover image, a title, a red-packet count and a button. A button click reports a
 * "pop_guess_like_click" event, opens PlayVideoActivity with that entry's id, and dismisses the
 * popup. initPopupContent binds the layout before initData reads the list. A "pop_guess_like_show"
 * event carrying both ids and titles is sent once the views are filled.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.PopCainixihuanLayoutBinding;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.video.PlayVideoActivity;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.report.EventTracker;

import app.util3.ImageLoader;

import placeholder.PlaceholderHelper;

import app.ui.ChipStyleBase;
import app.ui.FormatTextBuilder;

public class PopCainixihuanView extends BottomPopupView {
    private PopCainixihuanLayoutBinding mBinding;
    private List<RecommendBean.DataDTO.RecommendSkitsDTO> mlist;

    private long mTime;

    private CountDownTimer countDownTimer;


    public PopCainixihuanView(@NonNull Context context, List<RecommendBean.DataDTO.RecommendSkitsDTO> mlist, ViewListener onViewInterface) {
        super(context);
        this.mlist = mlist;
    }

    @Override
    public int getImplLayoutId() {
        //pop_cainixihuan_layout
        return R.layout.pop_cainixihuan_layout;
    }


    public void initData() {
        // The list needs at least two entries; get(1) throws otherwise. Only indexes 0 and 1 are
        // ever read.
        ImageLoader.loadImage(mBinding.imageShow1, mlist.get(0).getCover_image());
        ImageLoader.loadImage(mBinding.imageShow2, mlist.get(1).getCover_image());
        mBinding.buttonGoLook.setOnClickListener(view -> {
            // Any exception while building or sending the event is swallowed, so the drama still
            // opens.
            try {
                Map<String, String> map = new HashMap<>();
                map.put("tv_id", mlist.get(0).getTv_id());
                map.put("tv_name", mlist.get(0).getTitle());
                EventTracker.reportEvent("pop_guess_like_click", map);

            } catch (Exception e) {
            }
            // Called outside the try, so it runs whether or not tracking failed.
            openDrama(mlist.get(0).getTv_id(), mlist.get(0).getChannel_type(), mlist.get(0).getInnerDataStr());
        });
        mBinding.buttonGoLook2.setOnClickListener(view -> {
            try {
                Map<String, String> map = new HashMap<>();
                map.put("tv_id", mlist.get(1).getTv_id());
                map.put("tv_name", mlist.get(1).getTitle());
                EventTracker.reportEvent("pop_guess_like_click", map);
            } catch (Exception e) {
            }

            openDrama(mlist.get(1).getTv_id(), mlist.get(1).getChannel_type(), mlist.get(1).getInnerDataStr());
        });



        PlaceholderHelper helper = new PlaceholderHelper();
        FormatTextBuilder builder = new FormatTextBuilder();
        // The %1$s placeholder receives the count as a red, bold chip. A count of 3 reads
        // "还有3个红包待领取".
        mBinding.textRedPac1.setFormatTextBean("还有%1$s个红包待领取", new ChipStyleBase[]{builder.setTextColor(R.color.color_ff0000).setBold(true).setText(mlist.get(0).getRed_count() + "")});
        mBinding.textRedPac2.setFormatTextBean("还有%1$s个红包待领取", new ChipStyleBase[]{builder.setTextColor(R.color.color_ff0000).setBold(true).setText(mlist.get(1).getRed_count() + "")});
        // Appending "" turns a null title into the text "null" instead of passing null.
        mBinding.textTitle1.setText(mlist.get(0).getTitle() + "");
        mBinding.textTitle2.setText(mlist.get(1).getTitle() + "");

        // The show event is wrapped the same way, so a tracking failure cannot interrupt the popup
        // setup.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("tv_id_1", mlist.get(0).getTv_id());
            map.put("tv_name_1", mlist.get(0).getTitle());
            map.put("tv_id_2", mlist.get(1).getTv_id());
            map.put("tv_name_2", mlist.get(1).getTitle());
            EventTracker.reportEvent("pop_guess_like_show", map);

        } catch (Exception e) {
        }
    }

    /**
     * Only tvId reaches the activity. The context comes from a bound view, so this works only
     * after binding.
     */
    private void openDrama(String tvId, String channelType, String innerDataStr) {
        PlayVideoActivity.startAction(mBinding.textTitle1.getContext(), tvId);
        dismiss();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The binding must be set before initData, which reads every view through it.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void checkDismiss() {
        dismiss();
    }

    public ViewListener onViewInterface;

    public void setOnViewlistener(ViewListener onViewlistener) {
    }

    public interface ViewListener {
    }

}
