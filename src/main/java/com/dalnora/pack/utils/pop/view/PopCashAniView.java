/*
 * Shows a centred reward popup for a single amount, either cash or gold depending on type. The
 * popup shows the matching icon and formatted amount, then animates the reward toward the matching
 * part of the passed TitleView. initPopupContent binds the layout and posts two delayed tasks on
 * the root view: initData after 300 ms and dismiss after 3000 ms. A type other than the two
 * constants shows no icon or animation but still closes after 3000 ms.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.GetCashLayoutBinding;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.view.TitleView;
import com.lxj.xpopup.core.CenterPopupView;

import screen.ScreenUtil;

public class PopCashAniView extends CenterPopupView {
    private GetCashLayoutBinding mBinding;

    private Context mContext;

    private double cash;

    /**
     * The type values select the branch in initData. The same numbers 1 and 2 are passed as the
     * last argument of spawnTypedIcons.
     */
    public static final int TYPECASH = 1;

    public static final int TYPEGOLD = 2;

    private TitleView titleView;
    private int type;

    public PopCashAniView(@NonNull Context context, double cash, TitleView titleView, int type) {
        super(context);
        this.mContext = context;
        this.cash = cash;
        this.titleView = titleView;
        this.type = type;
    }

    private void initData() {
        // Cash flies to titleView's cashImg and titleLeftRl. Gold flies to imageGold and
        // layoutGold1. Both branches format the amount the same way.
        if (type == TYPECASH) {
            AdFlagConstants.spawnTypedIcons(mContext, mBinding.ivCashIcon, mBinding.layoutAni, 1, true, 1);
            mBinding.ivCashIcon.setImageResource(R.drawable.icon_tx_hongbao);
            mBinding.tvToastCash.setText(MoneyFormatter.formatSmallAmount(cash, true));

            AdFlagConstants.showRewardAnimation(mContext, mBinding.layoutAni, null, titleView.binding.cashImg, null, mBinding.rewardToastView, titleView.binding.titleLeftRl, 1, cash, true, null);
        } else if (type == TYPEGOLD) {
            AdFlagConstants.spawnTypedIcons(mContext, mBinding.ivCashIcon, mBinding.layoutAni, 1, true, 2);
            mBinding.ivCashIcon.setImageResource(R.drawable.icon_wx_hongbao_2);
            mBinding.tvToastCash.setText(MoneyFormatter.formatSmallAmount(cash, true));

            AdFlagConstants.showRewardAnimation(mContext, mBinding.layoutAni, null, titleView.binding.imageGold, null, mBinding.rewardToastView, titleView.binding.layoutGold1, 1, cash, true, null);
        }

    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        try {
            // initData runs 300 ms after binding rather than immediately. If the delay is removed,
            // the animation starts directly from initPopupContent instead.
            mBinding.getRoot().postDelayed(() -> initData(), 300);
            // The popup closes itself 3000 ms after binding, whether or not the animation has
            // finished.
            mBinding.getRoot().postDelayed(() -> dismiss(), 3000);
        } catch (Exception e) {

        }
    }

    @Override
    public int getImplLayoutId() {
        // Stores the navigation-bar height in popupInfo before the layout id is returned.
        popupInfo.navigationBarHeight = ScreenUtil.getNavigationBarHeight(getContext());
        return R.layout.get_cash_layout;
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
