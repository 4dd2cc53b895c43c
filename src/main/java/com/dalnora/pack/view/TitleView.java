/*
 * Header bar showing the user's cash and gold balances, with bubbles that invite a withdrawal.
 * Construction inflates the bound layout, fills in the balances and registers the view as an
 * account listener, so balance changes from UserManager lead to updateMoney. Detaching unregisters
 * the listener and drops the binding; after that, clicks and updates return early. Tapping the
 * cash or gold areas reports a tracking event and opens the withdrawal screen with a source code
 * chosen from fromPage. The gold bubble expands when shown and shrinks five seconds later, while a
 * static flag and a five-minute timer signal readiness to other code through EventBus.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.TitleViewBinding;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.MoneyFormatter;

import java.util.HashMap;

import app.report.EventTracker;

import app.login.UserManager;

import config.AppConfig;

import app.util3.DebugLog;

import org.greenrobot.eventbus.EventBus;

import ui.animation.AnimationHelper;

public class TitleView extends RelativeLayout implements OnClickListener, UserManager.AccountListener {
    /**
     * Tracking key of the hosting page, set through setFromPage; it selects the code passed to
     * WithDrawActivity and is sent with click events.
     */
    public String fromPage;
    public Context context;
    public TitleViewBinding binding;
    public CountDownTimer bubbleTimer;
    public Animation slideAnimation;
    /**
     * Static, so all instances share it; cooldownTimer sets it back to true when it finishes.
     */
    public static boolean bubbleReady = true;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context must be stored before initViews, which inflates with it, and updateMoney needs
        // the binding that initViews creates.
        this.context = context;
        initViews();
        updateMoney();
        UserManager.getInstance().addAccountListener(this);
    }

    @Override
    public void onClick(View v) {
        DebugLog.logDebug("TitleView"," onClick binding " + binding);
        if (binding == null) return;
        switch (v.getId()) {
            case R.id.layout_bubble_cash:
            case R.id.title_left_rl:
            case R.id.tv_with_btn:
                DebugLog.logDebug("TitleView"," onClick binding\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b ");
                HashMap<String, String> args = new HashMap<>();
                args.put("fromPage", fromPage);
                EventTracker.reportEventOrCache("b_click_title_with_red", args);

                // Pages map to source codes: video 1, task activity 2, find 6, theater 7, task
                // fragment 8. Any other value, null included, only reports the click.
                if ("b_click_video".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(), 1);
                }else if ("b_task_activity".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 2);
                }else if ("b_click_find".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 6);
                }else if ("b_click_theater".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 7);
                }else if ("b_task_fragment".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 8);
                }else if ("b_click_lucky_red".equals(fromPage)){
                }
                break;
            case R.id.layout_bubble_gold:
            case R.id.layout_gold_1:
            HashMap<String, String> args1 = new HashMap<>();
                args1.put("fromPage", fromPage);
                EventTracker.reportEventOrCache("b_click_title_with_cash", args1);
                // Same page codes as the cash branch, plus a second argument of 2 for the gold
                // entry.
                if ("b_click_video".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(), 1,2);
                }else if ("b_task_activity".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 2,2);
                }else if ("b_click_find".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 6,2);
                }else if ("b_click_theater".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 7,2);
                }else if ("b_task_fragment".equals(fromPage)){
                    WithDrawActivity.startAction(getContext(), 8,2);
                }else if ("b_click_lucky_red".equals(fromPage)){
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DebugLog.logDebug("TitleView", "onDetachedFromWindow");
        UserManager.getInstance().removeAccountListener(this);
        // With the binding cleared, onClick and updateMoney return early if they are called after
        // detach.
        binding = null;
    }

    @Override
    public void accountStateChange() {
    }

    @Override
    public void updateAccountInfo() {
        DebugLog.logDebug("TitleView","updateAccountInfo");
        updateMoney();
    }

    @Override
    public void updatePublicMsg() {
    }

    @Override
    public void addMoneyListener() {
        updateMoney();
    }


    public void showGoldBubble() {
        // Review mode 1 never shows the bubble.
        if (AppConfig.reviewMode == 1) {
            return;
        }
        // Everything below runs inside a try that catches and ignores any exception, so a failure
        // leaves the bubble as it was.
        try {
            if (!TextUtils.isEmpty(UserManager.getInstance().bubbleGold)) {
                // A timer that is still set means a bubble is already on screen, so repeated calls
                // do nothing until it finishes.
                if (bubbleTimer == null) {
                    cancelBubbleTimer();
                    binding.layoutBubbleGold.setVisibility(VISIBLE);
                    binding.bubbleGold.setText(Html.fromHtml(UserManager.getInstance().bubbleGold));
                    AnimationHelper.getInstance().playExpandAnimation(binding.layoutBubbleGold, binding.imageGold, 200);
                    // 气泡展示5秒后收起
                    bubbleTimer = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // 到了设定时间后会执行此方法
                            try {
                                AnimationHelper.getInstance().playShrinkAnimation(binding.layoutBubbleGold, binding.imageGold, 200);
                            } catch (Exception e) {}
                            cancelBubbleTimer();
                        }
                    }.start();
                }
            } else {
                // Empty bubble text hides the gold bubble.
                binding.layoutBubbleGold.setVisibility(GONE);
            }
        } catch (Exception e) {
        }
    }


    public void updateMoney() {
        if (binding == null) return;
        DebugLog.logDebug("TitleView"," updateMoney" + binding);
        // Level 1 shows zero for both balances, whatever UserManager holds.
        if (UserManager.getInstance().getLevel() == 1) {
            String cash = MoneyFormatter.formatAmount(0, false);
            String gold = MoneyFormatter.formatAmount(0, false);
            binding.tvCash.setText(cash);
            // The gold text gets a fixed suffix in both branches.
            binding.textGold.setText(gold + "\u5143");
        } else {
            UserManager userManager = UserManager.getInstance();
            String cash = MoneyFormatter.formatAmount(userManager.getCashBalance(), false);
            String gold = MoneyFormatter.formatAmount(userManager.getGoldBalance(), false);
            DebugLog.logDebug("TitleView"," cash_balance money " + cash);
            binding.tvCash.setText(cash);
            binding.textGold.setText(gold + "\u5143");
            // The cash bubble shows when bubble text exists or the cash balance is at least 10.
            // Empty text with a balance of 12 shows it with the fallback label; empty text with 9
            // hides it.
            if (!TextUtils.isEmpty(UserManager.getInstance().bubbleInfo)|| UserManager.getInstance().getCashBalance() >= 10) {
                    binding.layoutBubbleCash.setVisibility(VISIBLE);
                    binding.bubbleCash.setText(Html.fromHtml(UserManager.getInstance().bubbleInfo));
                    binding.viewLight1.setVisibility(VISIBLE);
                    AnimationHelper.getInstance().playShakeAnimation(binding.viewLight1);
                // The bubbleInfo text set above is kept when non-empty; otherwise it is replaced
                // with a fixed label.
                if (!TextUtils.isEmpty(UserManager.getInstance().bubbleInfo)){
                    binding.bubbleCash.setText(Html.fromHtml(UserManager.getInstance().bubbleInfo));
                }else {
                    binding.bubbleCash.setText("\u53ef\u63d0\u73b0");
                }
            } else {
                binding.layoutBubbleCash.setVisibility(GONE);
                binding.viewLight1.setVisibility(GONE);
                AnimationHelper.getInstance().hideView(binding.viewLight1);
            }
        }
    }

    public final void initViews() {
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // view.
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), TitleView.this, true);
        binding.titleLeftRl.setOnClickListener(this);
        binding.layoutBubbleCash.setOnClickListener(this);
        binding.tvWithBtn.setOnClickListener(this);
        binding.layoutGold1.setOnClickListener(this);
        binding.titleLeftRl.setOnClickListener(this);
        slideAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        // setFillAfter keeps the animated view in its final state after the animation ends.
        slideAnimation.setFillAfter(true);
    }

    /**
     * A 300000 ms (5 × 60 × 1000) countdown whose ticks are ignored; when it ends, it sets
     * bubbleReady and posts MessageEvent(6) on the default EventBus.
     */
    public CountDownTimer cooldownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            bubbleReady = true;
            EventBus.getDefault().post(new MessageEvent(6));
        }
    };

    public void cancelBubbleTimer() {
        // Cancels the timer and nulls it; showGoldBubble's null check relies on this to allow a
        // new bubble.
        if (bubbleTimer != null) {
            bubbleTimer.cancel();
            bubbleTimer = null;
        }
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }


}
