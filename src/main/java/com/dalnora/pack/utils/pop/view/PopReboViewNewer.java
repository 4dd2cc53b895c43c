/*
 * Shows a bottom popup recommending one drama: title, a count of pending red packets, an optional
 * viewer-count label and a cover come from the DayRecommendBeans given to the constructor. Tapping
 * the play button or the pulsing guide image waits 200 ms, reports click and play events, then
 * opens the player for the tv_id and dismisses; the close button reports a close event and
 * dismisses. initPopupContent binds the layout, runs initData and then sets UserManager's
 * tempLevel to 1, and a guide-shown event with index 3 is sent during setup.
 */
package com.dalnora.pack.utils.pop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.PopReboNewerLayoutBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;

import app.util3.ImageLoader;
import app.report.EventTracker;

import app.login.UserManager;

import app.ui.FormatTextBuilder;

import helper.ExtraHelper;

public class PopReboViewNewer extends BottomPopupView {
    private PopReboNewerLayoutBinding mBinding;
    private long mTime;
    public ReboNewerViewListener onViewInterface;

    private VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO;

    public PopReboViewNewer(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO, ReboNewerViewListener listeners) {
        super(context);
        this.hotSkitDTO = hotSkitDTO;
    }

    private void openDrama(String id, String type, String data) {
        // Passes true as an extra flag to the player start call alongside the id; type and data
        // are not used here.
        PlayVideoActivity.startAction(mBinding.textTitle.getContext(), true, id);
        dismiss();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        mBinding.textTitle.setText(hotSkitDTO.getTitle());
        ExtraHelper extraHelper1 = new ExtraHelper();
        // The red-packet count is turned into text, styled red and bold, then substituted for
        // %1$s; e.g. a count of 3 renders the placeholder as a bold red 3.
        FormatTextBuilder formatPro = new FormatTextBuilder()
                .setTextColor(R.color.colorRed).setBold(true).setText(hotSkitDTO.getRed_count() + "");
        mBinding.textRedPac.setFormatTextBean("还有%1$s个红包待领取", new FormatTextBuilder[]{formatPro});
        // Places the guide image at y 0 before the pulse animation starts.
        mBinding.ivGuide.setY(SizeUtils.dp2px(0f));
        ViewAnimUtil.pulseView(mBinding.ivGuide,false);

        // An empty or null viewer count hides the label entirely; a value of 12 displays as 12
        // followed by the fixed suffix.
        if (!TextUtils.isEmpty(hotSkitDTO.getPeople_num())) {
            mBinding.textReboLabel.setText(hotSkitDTO.getPeople_num() + "w人看过");
        } else {
            mBinding.textReboLabel.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(mBinding.imageShow1, hotSkitDTO.getCover_image());
        mBinding.buttonGoLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 200 ms delay defers events and navigation after the tap; each further tap
                // inside that window schedules another run.
                mBinding.buttonGoLook.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventTracker.reportEvent("u_show_new_guid_rebo_click",null);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("tv_id", hotSkitDTO.getTv_id());
                        map.put("tv_name", hotSkitDTO.getTitle());
                        EventTracker.reportEvent("pop_rebo_show_play", map);
                        openDrama(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(), hotSkitDTO.getInnerDataStr());
                    }
                }, 200L);
            }
        });

        mBinding.ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted on buttonGoLook rather than the guide view, but the delayed work matches
                // the play button's exactly.
                mBinding.buttonGoLook.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventTracker.reportEvent("u_show_new_guid_rebo_click",null);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("tv_id", hotSkitDTO.getTv_id());
                        map.put("tv_name", hotSkitDTO.getTitle());
                        EventTracker.reportEvent("pop_rebo_show_play", map);
                        openDrama(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(), hotSkitDTO.getInnerDataStr());
                    }
                }, 200L);
            }
        });

        mBinding.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportEvent("u_show_new_guid_rebo_close",null);
                dismiss();

            }
        });

        // Reporting the guide-shown event is best-effort; exceptions are swallowed.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "3");
            EventTracker.reportEvent("u_show_new_guid", map);
        } catch (Exception e) {

        }
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

        // Runs after initData, so an exception thrown during setup leaves tempLevel unchanged.
        UserManager.getInstance().tempLevel = 1;
    }

    @Override
    public void onDismiss() {
        // Reports the close event with no parameters, so a tap on the close button reaches this
        // after its own close report.
        super.onDismiss();
        try {
            HashMap<String, String> map = new HashMap<>();
            EventTracker.reportEvent("u_show_new_guid_rebo_close",null);
        } catch (Exception e) {
        }
    }

    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_newer_layout;
    }

    public void setOnViewlistener(ReboNewerViewListener listeners) {
    }


    public interface ReboNewerViewListener {

    }
}
