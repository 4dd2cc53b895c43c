/*
 * Shows a bottom popup for one reward type. The type string picks the icon and whether the popup
 * is in its "drawSuccess" form or the normal claim form. The normal form shows the passed money
 * and a "只领取…元" link. The drawSuccess form reads its amount and text from UserManager and hides
 * that link. Clicks on the main button and the link, and every dismissal, are forwarded to the
 * ViewInterface in onViewInterface when it is non-null.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.PopSignInGoGetLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

import app.login.UserManager;

public class PopGoGetView extends BottomPopupView {

    private PopSignInGoGetLayoutBinding mBinding;

    public String money;
    private String type;
    public String onlyMoney;


    public PopGoGetView(@NonNull Context context, String type, String money, String onlyMoney, ViewInterface onViewInterface) {
        super(context);
        this.onViewInterface = onViewInterface;
        this.type = type;
        this.money = money;
        this.onlyMoney = onlyMoney;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_go_get_layout;
    }


    public void initData() {
        // A null type throws here. A type matching no case keeps the layout's default image and
        // follows the normal claim form below.
        switch (type) {
            case "breakfast":
                mBinding.image7day1.setImageResource(R.drawable.icon_sign_1);
                break;
            case "lunch":
                mBinding.image7day1.setImageResource(R.drawable.icon_sign_2);
                break;
            case "dinner":
                mBinding.image7day1.setImageResource(R.drawable.icon_sign_3);
                break;
            case "sleep":
                mBinding.image7day1.setImageResource(R.drawable.icon_sign_4);
                break;
            case "day_task":
                mBinding.image7day1.setImageResource(R.drawable.icon_sign_5);
                break;
            // Only this case changes more than the icon: it relabels the button, hides two views
            // and shows textLook.
            case "drawSuccess":
                mBinding.image7day1.setImageResource(R.drawable.icon_sign_6);
                mBinding.textLq.setText("继续赚钱");
                mBinding.imageLq.setVisibility(GONE);
                mBinding.viewZuigao.setVisibility(GONE);
                mBinding.textLook.setVisibility(VISIBLE);
                break;
        }

        // The same handler serves every type. What the click means is left to the listener.
        mBinding.buttonLq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewInterface != null) {
                    onViewInterface.onGetClick();
                }
            }
        });

        if (type.equals("drawSuccess")) {
            // In the drawSuccess case the amount comes from UserManager, and the money argument is
            // ignored.
            mBinding.textAddMoeny.setText("+" + String.valueOf(UserManager.getInstance().pendingReward));
            // displayName is placed inside the red font tag and rendered through Html.fromHtml.
            mBinding.textLook.setText(Html.fromHtml("预计再看<font color = '#FF1111'>" + UserManager.getInstance().displayName + "</font>集可提现"));
            mBinding.textLook.setEnabled(false);
            mBinding.textOnlyReward.setVisibility(GONE);
            mBinding.underlineTextFlag.setVisibility(GONE);
        } else {
            // Prepending "" shows "null" rather than failing when money is null.
            mBinding.textAddMoeny.setText("" + money);
            mBinding.textOnlyReward.setVisibility(VISIBLE);
            mBinding.underlineTextFlag.setVisibility(VISIBLE);
            // onlyMoney is inserted as given, so a null value shows as "只领取null元".
            mBinding.textOnlyReward.setText("只领取" + onlyMoney + "元");
            mBinding.textOnlyReward.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewInterface != null) {
                        onViewInterface.onOnlyRewardClick();
                    }
                }
            });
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
        // The listener hears the dismissal after the base class has handled it.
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
     * onOnlyRewardClick can fire only outside drawSuccess, because only that branch attaches the
     * link's listener.
     */
    public interface ViewInterface {
        void onGetClick();

        void onOnlyRewardClick();

        void onDismiss();
    }

}
