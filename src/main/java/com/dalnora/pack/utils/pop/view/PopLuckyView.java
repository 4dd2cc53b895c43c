/*
 * Shows a bottom popup that offers a reward: a headline amount, an underlined button with a
 * smaller fixed reward, and a second button, with both taps handed to the LuckyViewListener given
 * at construction or through setOnViewlistener. The popup library asks getImplLayoutId for the
 * layout, then initPopupContent binds it into mBinding and runs initData, which styles the title
 * bar, fills texts from UserManager and blocks the back key. mBinding stays null until that
 * binding step, so initData and initView must not run earlier.
 */
package com.dalnora.pack.utils.pop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.PopLuckyLayoutBinding;
import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.BottomPopupView;

import app.login.UserManager;

public class PopLuckyView extends BottomPopupView {
    private PopLuckyLayoutBinding mBinding;
    private long mTime;
    public LuckyViewListener onViewInterface;

    public interface LuckyViewListener {
        void onGoLook();

        void onReceive();

    }

    public PopLuckyView(@NonNull Context context, LuckyViewListener listeners) {
        super(context);
        onViewInterface = listeners;
    }

    /**
     * Recolours the shared title bar so its gold and cash badges use the button background and
     * white text on this popup.
     */
    private void initView() {
        mBinding.titleView.binding.textGold.setBackgroundResource(R.drawable.bg_title_btn);
        mBinding.titleView.binding.textGold.setTextColor(Color.parseColor("#FFFFFF"));

        mBinding.titleView.binding.bgRed.setBackgroundResource(R.drawable.bg_title_btn);
        mBinding.titleView.binding.tvCash.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.titleView.binding.tvCashUnit.setTextColor(Color.parseColor("#FFFFFF"));

    }

    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        try {
            // Status-bar margin and source tag are best-effort: any exception here is swallowed so
            // the amounts and buttons below are still set up.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleView);
            mBinding.titleView.setFromPage("b_click_lucky_red");
        } catch (Exception e) {

        }

        // An empty or null reward string falls back to a default, e.g. an unset bagShowReward
        // shows 88 and an unset onlyBagReward puts 0.1 into the button text.
        mBinding.textMaxMoney.setText(TextUtils.isEmpty(UserManager.getInstance().bagShowReward) ? "88" : UserManager.getInstance().bagShowReward);
        mBinding.buttonOnly.setText("只领取" + (TextUtils.isEmpty(UserManager.getInstance().onlyBagReward) ? "0.1" : UserManager.getInstance().onlyBagReward) + "元");
        mBinding.buttonOnly.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.buttonOnly.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a non-null listener; the popup does not dismiss itself here, so the
                // listener decides what follows.
                onViewInterface.onReceive();
            }
        });

        mBinding.buttonGoLook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewInterface.onGoLook();
            }
        });
        initView();

        setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it goes no further; every other key is
                // left to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Key events only reach this view when it can take focus, so the key listener above
        // depends on this call.
        setFocusableInTouchMode(true);
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);

        initData();

    }

    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_lucky_layout;
    }


    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    public void setOnViewlistener(LuckyViewListener listeners) {
        onViewInterface = listeners;
    }
}
