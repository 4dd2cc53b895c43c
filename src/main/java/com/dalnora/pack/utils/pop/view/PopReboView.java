/*
 * Shows a bottom popup recommending one drama: a bracketed title and a cover image come from the
 * DayRecommendBeans passed in, and tapping the play button reports an analytics event and starts
 * playback for its tv_id before dismissing. initPopupContent binds the layout named by
 * getImplLayoutId and then runs initData, so hotSkitDTO must be non-null by then. A show event is
 * sent while content is set up and a close event from onDismiss.
 */
package com.dalnora.pack.utils.pop.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.PopReboLayoutBinding;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;

import app.util3.ImageLoader;
import app.report.EventTracker;

public class PopReboView extends BottomPopupView {
    private PopReboLayoutBinding mBinding;
    private long mTime;
    public ReboViewListener onViewInterface;

    public interface ReboViewListener {

    }

    private VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO;

    public PopReboView(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO, ReboViewListener listeners) {
        super(context);
        this.hotSkitDTO = hotSkitDTO;
    }

    /**
     * Starts the player with the id, then dismisses this popup, which also triggers onDismiss and
     * its close event.
     */
    private void openDrama(String id,String type,String data) {
        PlayVideoActivity.startAction(mBinding.textTitle.getContext(), id);
        dismiss();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        // The title is wrapped in book-title brackets, e.g. a title X displays as 《X》.
        mBinding.textTitle.setText("《" + hotSkitDTO.getTitle() + "》");
        ImageLoader.loadImage(mBinding.imageShow1, hotSkitDTO.getCover_image());
        mBinding.buttonGoLook.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("tv_id", hotSkitDTO.getTv_id());
            map.put("tv_name", hotSkitDTO.getTitle());
            EventTracker.reportEvent("pop_rebo_show_play", map);
            // Only the id is used to open playback; the type and data arguments are passed but
            // ignored by openDrama.
            openDrama(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(),hotSkitDTO.getInnerDataStr());
        });

        // Reporting the show event is best-effort; an exception is swallowed so setup never fails
        // on analytics.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("tv_id", hotSkitDTO.getTv_id());
            map.put("tv_name", hotSkitDTO.getTitle());
            EventTracker.reportEvent("pop_rebo_show", map);
        } catch (Exception e) {

        }
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The close event carries an empty parameter map and is sent on each dismissal, including
        // the one after openDrama.
        try {
            HashMap<String, String> map = new HashMap<>();
            EventTracker.reportEvent("pop_rebo_show_close", map);
        } catch (Exception e) {
        }
    }

    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_layout;
    }

    public void setOnViewlistener(ReboViewListener listeners) {}
}
