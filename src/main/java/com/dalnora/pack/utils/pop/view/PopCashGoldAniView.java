/*
 * Shows a centred "看剧奖励" popup with a cash amount and a gold amount side by side. It spawns an
 * icon for each and starts one reward animation that targets both the cash and gold views of the
 * given TitleView. initPopupContent binds the layout, then posts initData 300 ms later and dismiss
 * 3000 ms later on the root view, so the popup closes itself.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.GetCashGoldLayoutBinding;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.view.TitleView;
import com.lxj.xpopup.core.CenterPopupView;

import screen.ScreenUtil;

public class PopCashGoldAniView extends CenterPopupView {
    private GetCashGoldLayoutBinding mBinding;

    private Context mContext;

    private double cash, gold;
    private TitleView titleView;

    public PopCashGoldAniView(@NonNull Context context, TitleView titleView, double cash, double gold) {
        super(context);
        this.mContext = context;
        this.titleView = titleView;
        this.cash = cash;
        this.gold = gold;
    }

    @Override
    public int getImplLayoutId() {
        // Stores the navigation-bar height in popupInfo before returning the layout id.
        popupInfo.navigationBarHeight = ScreenUtil.getNavigationBarHeight(getContext());
        return R.layout.get_cash_gold_layout;
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }


    private void initData() {
        // The last argument selects the icon kind: 1 for the cash layout, 2 for the gold layout.
        AdFlagConstants.spawnTypedIcons(mContext, mBinding.ivCashIcon, mBinding.layoutCash, 1, true, 1);
        AdFlagConstants.spawnTypedIcons(mContext, mBinding.ivGoldIcon, mBinding.layoutGold, 1, true, 2);
        mBinding.rewardCashToastTitle.setText("看剧奖励");
        // Cash uses formatAmount while gold uses formatSmallAmount, so the two values can be
        // formatted differently.
        mBinding.tvToastCash.setText("" + MoneyFormatter.formatAmount(cash, true));
        mBinding.tvToastGold.setText("" + MoneyFormatter.formatSmallAmount(gold, true));

        // A single call covers both layouts and both TitleView targets. It receives only the cash
        // amount as its value.
        AdFlagConstants.showRewardAnimation(mContext, mBinding.layoutCash, mBinding.layoutGold, titleView.binding.cashImg, titleView.binding.imageGold, mBinding.rewardToastView, titleView.binding.layoutMoney1, 1, cash, true, null);
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        try {
            // initData, and with it the first use of titleView, happens 300 ms after binding. The
            // popup dismisses at 3000 ms.
            mBinding.getRoot().postDelayed(() -> initData(), 300);
            mBinding.getRoot().postDelayed(() -> dismiss(), 3000);
        } catch (Exception e) {

        }
    }

}
