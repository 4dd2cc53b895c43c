/*
 * Builds a bottom popup with a seven-day sign-in grid and a claim button whose label, colour,
 * background and click action depend on whether the user has signed in today and on the remaining
 * time from SignInManager. The constructor only stores its inputs. initPopupContent binds the
 * layout and then runs initData, so mBinding can be used only from that point on. Each of the
 * three button states reports a "b_pop_sign_in" event with its own sign_in_type value. A claim
 * click in the claimable state, and every dismissal, are passed to the ViewInterface held in
 * onViewInterface.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.PopSignIn7dayLayoutBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.adapter.Task7dayAdapter;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.decoration.SpacesItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.report.EventTracker;

import app.signin.SignInManager;

public class Pop7dayView extends BottomPopupView {

    private PopSignIn7dayLayoutBinding mBinding;
    private List<SignBean.DataDTO.SignInListDTO> mlist;

    private long mTime;

    /**
     * Set from the constructor and read once by initData. Changing it after the popup content is
     * built does not refresh the button.
     */
    public boolean is_sign_in;
    public int sign_in_days;

    public Pop7dayView(@NonNull Context context, List<SignBean.DataDTO.SignInListDTO> list, int sign_in_days, boolean is_sign_in, ViewInterface onViewInterface) {
        super(context);
        this.onViewInterface = onViewInterface;
        this.mlist = list;
        this.sign_in_days = sign_in_days;
        this.is_sign_in = is_sign_in;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_7day_layout;
    }


    /**
     * Called once from initPopupContent after binding. The adapter receives the same day count and
     * flag, so the grid and the button reflect one state.
     */
    public void initData() {
        Task7dayAdapter mAdapter = new Task7dayAdapter(mlist, sign_in_days, is_sign_in);
        // Four columns per row. The span lookup set further down widens one cell to fill the
        // second row.
        GridLayoutManager mActRecommendLayoutManager = new GridLayoutManager(mBinding.getPop().getContext(), 4);
        mBinding.recyclerMain.setLayoutManager(mActRecommendLayoutManager);
        mBinding.recyclerMain.setAdapter(mAdapter);
        // Fetched before the branch but only consulted when the user has not signed in yet.
        String time = SignInManager.getRemainingTime();
        // Already signed in: the button is greyed, the countdown text is hidden, and a click only
        // shows a toast.
        if (is_sign_in) {
            mBinding.textDown.setText("明日再来");
            mBinding.textDown.setTextColor(Color.parseColor("#80000000"));
            mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.protected_gray2));
            mBinding.textTimeDes.setVisibility(GONE);
            mBinding.buttonLq.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("今日已签到，请明日再来");
                }
            });
            Map<String, String> map = new HashMap<>();
            map.put("sign_in_type", "sign_in_ok");
            EventTracker.reportEvent("b_pop_sign_in", map);
        } else {
            // A remaining time of exactly "0" means the reward can be claimed now. Any other value
            // is treated as a countdown.
            if ("0".equals(time)) {
                mBinding.textDown.setText("立即领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.btn_7daysign_klq));
                mBinding.textDown.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.buttonLq.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("task", "sign");
                        EventTracker.reportEvent("b_task_draw", map);
                        onViewInterface.onSignInClick();
                    }
                });
                // From six signed days on, the video icon is shown on the claim button.
                if (sign_in_days >= 6) {
                    mBinding.imageVideo.setVisibility(VISIBLE);
                    mBinding.imageVideo.setImageResource(R.drawable.icon_video);
                }
                mBinding.textTimeDes.setVisibility(GONE);

                Map<String, String> map = new HashMap<>();
                map.put("sign_in_type", "can_sign_in");
                EventTracker.reportEvent("b_pop_sign_in", map);
            } else {
                String mTimeCountdownStr = time;
                // An empty or null time would otherwise render as just "后可领取", so "10:00" is shown
                // instead.
                if (TextUtils.isEmpty(time)) {
                    //默认给一个10点
                    mTimeCountdownStr = "10:00";
                }
                mBinding.textTimeDes.setVisibility(VISIBLE);
                mBinding.textDown.setText(mTimeCountdownStr + "后可领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.btn_7daysign_bklq));
                mBinding.textDown.setTextColor(Color.parseColor("#FFFFFF"));
                // In the countdown state a click never reaches onSignInClick; it only shows a
                // toast.
                mBinding.buttonLq.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("观看视频才可以领取");
                    }
                });

                Map<String, String> map = new HashMap<>();
                map.put("sign_in_type", "no_can_sign_in");
                EventTracker.reportEvent("b_pop_sign_in", map);
            }
        }
        mActRecommendLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 6 is the seventh day. With 4 columns, positions 4 and 5 take one span
                // each and position 6 takes two, so 1+1+2 fills the second row.
                if (position == 6) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mBinding.recyclerMain.addItemDecoration(new SpacesItemDecoration(10));
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The binding must exist before initData runs, because initData reads every view through
        // mBinding.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    public void checkDismiss() {
        dismiss();
    }

    public ViewInterface onViewInterface;

    public void setOnViewlistener(ViewInterface onViewlistener) {
        this.onViewInterface = onViewlistener;
    }

    /**
     * onSignInClick fires only in the claimable state; onDismiss fires on every dismissal.
     */
    public interface ViewInterface {
        void onSignInClick();

        void onDismiss();
    }

}
