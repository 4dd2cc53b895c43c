/*
 * Shows the user's withdrawable balance, a three-column grid of withdrawal options, and progress
 * and requirement rows for the chosen option, then submits a withdrawal. refreshShownType fetches
 * either the red-packet or the gold endpoint, chosen by showType. The result is parsed into cData
 * and refills cashList, and setWithDraw redraws for selectIndex. choiceIndexFromList then picks
 * the option whose cash equals the server's extract_ratio. Tapping the cash button runs
 * checkWithdraw, then withDraw, then drawSuccess, which shows a success overlay; closing it goes
 * through clearWithDrawAnimation to withResult, which leaves the page or switches home's tab.
 * Because everything reads the shared binding, cData, cashList and selectIndex, onAttach must run
 * before onCreateView, and initViews must run before any load returns.
 */
package com.dalnora.pack.fragment.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.FragmentWithdrawBinding;
import com.zentalor.zsjc.databinding.IncludeCashSuccessBinding;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.SizeUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.fragment.withdraw.adapter.CashingInfoAdapter;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.utils.GridSpacingItemDecoration;
import com.dalnora.pack.utils.ScreenUtils;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.dalnora.pack.utils.WithdrawRequestUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.report.EventTracker;

import app.login.UserManager;

import jalrovel.NetworkChecker;

import app.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util3.DebugLog;
import app.util3.ChannelUtil;
import app.util3.ClickFilter;
import app.util3.AppContext;
import app.util3.ImageLoader;
import app.util3.KvStore;

import config.AppConfig;

import sdk.countdown.CountdownFactory;

import listener.GuideLayoutListener;
import listener.GuideStateListener;

import player.MusicPlayer;

import popup.helper.PopupHelper;

/**
 * Also registers as a UserManager account listener in onCreateView, so login-state changes reload
 * the page through accountStateChange.
 */
public class WithDrawFragment extends BaseFragment implements View.OnClickListener, UserManager.AccountListener {

    // 红包提现页
    public static final int CURRENT_TYPE_RED = 1;
    // 金币提现页
    public static final int CURRENT_TYPE_GOLD = 2;
    // 来自视频刷新详情提现
    public static final int FROM_PAGE_VIDEO = 1;
    // 来自任务页提现
    public static final int FROM_PAGE_TASK_ACTIVITY = 2;
    // 来自 首页新人礼弹窗提现
    public static final int FROM_PAGE_NEWER_DIALOG = 3;
    // 来自 我的页面人提现
    public static final int FROM_MY_FRAGMENT = 5;
    // 来自 发现页 提现
    public static final int FROM_PAGE_FIND = 6;
    // 来自 戏院 提现
    public static final int FROM_PAGE_HOME_THEATER = 7;
    // 来自 首页 活动任务中心
    public static final int FROM_PAGE_HOME_TASK = 8;

    /**
     * The last parsed response of the current endpoint; it is overwritten on every successful
     * load.
     */
    private ExtraCashEntity cashEntity;
    /**
     * The data part of the last successful load, or null until one arrives; checkWithdraw and
     * withDraw do nothing useful while it is null.
     */
    private ExtraCashEntity.DataDTO cData;
    /**
     * Created once in initViews over cashList; its selected index is kept in step with selectIndex
     * through choiceIndex.
     */
    private CashingInfoAdapter cashingInfoAdapter;
    private final DecimalFormat df = new DecimalFormat("0.00");
    private FragmentWithdrawBinding binding;
    private Animation showAnimation;
    private Animation hideAnimation;
    private Context mContext;
    private BasePopupView popGetView;
    /**
     * Chooses the endpoint, layout tweaks, record type and page id; only CURRENT_TYPE_GOLD
     * switches to gold, and any other value behaves as red.
     */
    private int showType = CURRENT_TYPE_RED;
    /**
     * The same list object is given to the adapter in initViews, so the loaders clear and refill
     * it in place and then notify the adapter instead of assigning a new list.
     */
    private ArrayList<ExtraCashEntity.DataDTO.InfoDTO> cashList = new ArrayList<>();
    /**
     * Stays 0 for the no-argument constructor; 0 matches none of the FROM_ constants, so
     * withResult takes its tab-switching branch.
     */
    private int fromPage;
    private static final String TAG = "WithDrawFragment";
    /**
     * Read from KvStore in onCreateView just before initData, which uses it to decide whether to
     * pulse the hand guide.
     */
    private boolean showHand;
    private Controller guideController2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the amount of the last successful withdrawal, so tapping the top banner can open the
     * detail page for it.
     */
    private String autoCashMoney = "";
    /**
     * Index into cashList of the option being shown; it starts at 0 and is range-checked before
     * every use because a reload can shrink the list.
     */
    private int selectIndex = 0;
    /**
     * Set only by the three-argument constructor; while true, setWithDraw never starts the hand
     * pulse, and onCreateView runs the highlight guide from showForeStep.
     */
    private boolean forceGuide;

    public WithDrawFragment() {

    }


    /**
     * Hides the hand hint first, so the hint disappears on every tap even when no withdrawal is
     * sent.
     */
    private void checkWithdraw() {
        ViewAnimUtil.hideView(binding.handGuide);
        // Logged-in accounts that are not tourists go on to submit; everyone else gets the login
        // dialog at the else branch.
        if (UserManager.getInstance().isUserLogin() && !UserManager.getInstance().isTourist()) {
            // Quietly ignores the tap before the first load, or if a reload has left selectIndex
            // past the end of the list.
            if (cData == null || selectIndex < 0 || selectIndex >= cashList.size()) return;
            ExtraCashEntity.DataDTO.InfoDTO infoDTO = cashList.get(selectIndex);
            // A non-empty click_desc marks the option as not yet withdrawable; its text is shown
            // as a toast and the tracking event is sent with money "0" instead of a request.
            if (!TextUtils.isEmpty(infoDTO.getClick_desc())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("money", "0");
                EventTracker.reportEvent("b_click_wx_withdraw", map);
                DialogHelper.showCenterToast(infoDTO.getClick_desc(), "", 0);
            } else {
                withDraw(infoDTO.getId());
            }
        } else {
            DialogHelper.showWxLoginDialog(getActivity(), true);
        }
    }

    /**
     * Keeps the adapter highlight and selectIndex in step, then redraws the balance, progress and
     * requirement rows for the new option.
     */
    private void choiceIndex(int selectIndex) {
        cashingInfoAdapter.setSelectedIdx(selectIndex);
        this.selectIndex = selectIndex;
        setWithDraw();
    }

    /**
     * Used after each load to preselect the tier the server reports, by comparing each option's
     * cash with extract_ratio.
     */
    private void choiceIndexFromList() {
        for (int i = 0; i <= cashList.size() - 1; i++) {
            ExtraCashEntity.DataDTO.InfoDTO infoDTO = cashList.get(i);
            // The comparison is exact and the loop stops at the first match. With extract_ratio
            // 0.3 and options of cash 0.01 and 0.3, index 1 is chosen. With no match, selectIndex
            // keeps its old value.
            if (cData.getExtract_ratio() == infoDTO.getCash()) {
                choiceIndex(i);
                break;
            }
        }
    }


    /**
     * Runs from both the close and the continue buttons of the success overlay; it hides the whole
     * overlay and its banner before deciding where to go next.
     */
    private void clearWithDrawAnimation() {
        IncludeCashSuccessBinding include = binding.includeWxAutoCash;
        include.getRoot().setVisibility(View.GONE);
        include.wxAutoCashTopRl.setVisibility(View.GONE);
        include.closeIv.setVisibility(View.GONE);
        // A pending reward above zero shows the extra popup first, and the exit through withResult
        // then happens when that popup is dismissed; with no pending reward, withResult runs at
        // once.
        if (UserManager.getInstance().pendingReward > 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("money", UserManager.getInstance().pendingReward + "");
            EventTracker.reportEvent("u_show_withdraw_success_dialog", map);
            popGetView = PopupHelper.showGoGetPopup(getActivity(), "drawSuccess", "", "", new PopGoGetView.ViewInterface() {
                @Override
                public void onGetClick() {
                    // The get button only dismisses the popup; leaving the page happens from
                    // onDismiss.
                    popGetView.dismiss();
                }

                @Override
                public void onDismiss() {
                    withResult();
                }

                @Override
                public void onOnlyRewardClick() {

                }
            });
        } else {
            withResult();
        }
    }


    private void set404Visibility(boolean equal) {

    }

    /**
     * Must run before any load finishes, because the load callbacks call notifyDataSetChanged and
     * setWithDraw on the adapter and views set up here.
     */
    private void initViews() {
        binding.withdrawSet.setOnClickListener(this);
        binding.buttonRecord.setOnClickListener(this);
        binding.tvCashing.setOnClickListener(this);

        // Receives cashList itself and showType, so the grid reads the same rows the loaders
        // refill.
        cashingInfoAdapter = new CashingInfoAdapter(mContext, cashList, showType);
        cashingInfoAdapter.setOnItemClickListener(position -> choiceIndex(position));
        // GridLayoutManager extends LinearLayoutManager, so the vertical orientation call below
        // applies to the three-column grid.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.gridCashing.setLayoutManager(mLayoutManager);
        binding.gridCashing.setAdapter(cashingInfoAdapter);
        //设置间距
        binding.gridCashing.addItemDecoration(new GridSpacingItemDecoration(3, mContext.getResources().getDimensionPixelSize(R.dimen.dp_11), true));

        // The gold page hides the red-packet balance line and the level block, and swaps in the
        // gold background, icon and titles; the red page keeps the layout's defaults.
        if (CURRENT_TYPE_GOLD == showType) {
            // 金币提现改UI
            binding.withdrawBalanceTv.setVisibility(View.GONE);
            binding.bgTop.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gold_with_draw));
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.no_draw_gold_icon);
            binding.viewKetixian.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.viewKetixian.setText("我的现金:");
            binding.layoutYuedudengji.setVisibility(View.GONE);
            binding.titleInfo.setText("选择提现金额");
            binding.titleView.setText("现金余额提现");

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWxAutoWithDraw() {
        // Pushes the top banner down by the status bar height so it is not drawn under the bar; a
        // reported height of 0 leaves the layout's margin as it is.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.includeWxAutoCash.wxAutoCashTopRl.getLayoutParams();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        if (statusBarHeight != 0) {
            layoutParams.topMargin = statusBarHeight;
        }
        // Closing and continuing do the same thing: both run clearWithDrawAnimation.
        binding.includeWxAutoCash.closeIv.setOnClickListener(view -> clearWithDrawAnimation());
        binding.includeWxAutoCash.continueIv.setOnClickListener(view -> clearWithDrawAnimation());
        // The banner is made visible when the show animation ends and gone when the hide animation
        // ends; drawSuccess starts the show animation and a tap on the banner starts the hide
        // animation.
        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.bounce_up_show);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.bounce_up_hide);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Returns true for every touch event so the banner consumes them all; only a touch that
        // ClickFilter does not report as a repeat slides the banner away and opens the detail page
        // with autoCashMoney.
        binding.includeWxAutoCash.wxAutoCashTopRl.setOnTouchListener((view, motionEvent) -> {
            if (!ClickFilter.isRepeatedId(view.getId())) {
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation);
                AutoCashDetailActivity.startActivity(getActivity(), autoCashMoney);
            }
            return true;
        });
        // An empty click listener makes the overlay root clickable, so taps on it are consumed and
        // do not reach the withdraw page underneath.
        binding.includeWxAutoCash.getRoot().setOnClickListener(view -> {
            //拦截
        });
    }

    /** Reloads the info from the endpoint of the page type shown, gold or red. */
    private void refreshShownType() {
        if (CURRENT_TYPE_GOLD == showType) {
            refreshDataGold();
        } else {
            refreshData();
        }
    }

    //刷新红包数据
    private void refreshData() {

        // Pages that are not the visible one skip the request; setUserVisibleHint calls initData
        // again when the page becomes visible.
        if (!getUserVisibleHint()) return;
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            set404Visibility(true);
            return;
        }

        RetrofitHttpManager.post("https://withdraw-api.example/behaviors/extract_cash_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        DebugLog.logDebug(TAG, "refreshData onSuccess result=" + result);
                        try {
                            set404Visibility(false);

                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 1 updates the page; any other code leaves the previous
                            // data and list on screen.
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataDTO data = cashEntity.getData();
                                // A null data object also leaves the previous state; a non-null
                                // one replaces cData before anything below reads it.
                                if (data != null) {
                                    cData = data;
                                    binding.withdrawBalanceTv.setText("我的红包：" + String.valueOf(data.getCash_balance()) + "元");
                                    String s = String.valueOf(data.getExtract_ratio() * 100.0);
                                    int index = s.lastIndexOf(".0");
                                    if (index != -1) {
                                        s = s.substring(0, s.length() - 2);
                                    }
                                    // The next level is worked out on the client as game level
                                    // plus one; with level 4 and 12 episodes still needed, the
                                    // line reads level 4, 12 more, then level 5.
                                    binding.withdrawBalanceTopTv.setText(Html.fromHtml("当前追剧等级" + "<font color = '#D10000'>" + data.getGame_level() +
                                            "级" + "</font>" + "，再看" + "<font color = '#D10000'>" + data.getNeed_game_count() +
                                            "集" + "</font>" + "可升至" + "<font color = '#D10000'>" + (data.getGame_level() + 1) +
                                            "级" + "</font>"));
                                    // The list is refilled in place, and the adapter is notified
                                    // before setWithDraw redraws, so the grid and the detail rows
                                    // read the same rows.
                                    cashList.clear();
                                    cashList.addAll(data.getInfo());
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    // First draws with the old selectIndex, which is skipped if
                                    // that index no longer fits the new list; choiceIndexFromList
                                    // below redraws again once it finds the server's tier.
                                    setWithDraw();
                                    if (!TextUtils.isEmpty(cData.getNotes())) {
                                        binding.noticeDesc.setText(Html.fromHtml(cData.getNotes()));
                                        // In review mode on one particular channel, a fixed rules
                                        // text is written into the market notice view, alongside
                                        // the server's notes.
                                        if (AppConfig.reviewMode == 1 && "vivo".equals(ChannelUtil.getChannel(AppContext.getContext()))) {
                                            binding.noticeDescMarket.setText(Html.fromHtml("您可满足对应提现比例要求后进行提现，具体规则如下<br>(1)1%提现：红包的兑换比例为100:1，即100元红包=1元人民币；<br>(2)1.2%提现：红包的兑换比例为100:1.2，即100元红包=1.2元人民币，用户需要满足观看等级达到5级；<br>(3)1.5%提现：红包的兑换比例为100:1.5，即100元红包=1.5元人民币，用户需要满足观看等级达到15级；<br>(4)30%提现：红包的兑换比例为100:30，即100元红包=30元人民币，用户需要依次满足观看等级达到25级，累计登录10天且每天阅读80章，用户等级达到31级；<br>(5)100%提现：红包的兑换比例为100:100，即100元红包=100元人民币，用户需要依次满足观看等级达到30级，累计登录20天且每天观看80集，用户等级达到32级；<br>(6)200%提现：红包的兑换比例为100:200，即100元红包=200元人民币，用户需要依次满足观看等级达到35级，累计登录30天且每天观看80集，用户等级达到33级"));
                                        }

                                    }
                                    choiceIndexFromList();
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.logDebug(TAG, "Exception " + e.getMessage());
                            set404Visibility(true);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        set404Visibility(true);
                        DebugLog.logDebug(TAG, "refreshData onError e=" + e.getMessage());
                    }
                });


    }

    //绘制进度内容
    private void setWithDraw() {
        // Does nothing when selectIndex is outside the list, so an empty list leaves every view as
        // it was.
        if (selectIndex >= 0 && selectIndex < cashList.size()) {
            ExtraCashEntity.DataDTO.InfoDTO infoDTO = cashList.get(selectIndex);
            if (CURRENT_TYPE_GOLD == showType) {
                binding.withdrawWxTv.setText(String.valueOf(cData.getGold_balance()));
            } else {
                // Multiplies the balance by the option's cash, then by 10000/1000 rounded to
                // 10.00, then divides by 10 rounding down to 2 decimals. With balance 12.345 and
                // cash 0.3, 3.7035 × 10 / 10 = 3.7035, truncated to 3.70, which prints as "3.7".
                final double cash_balance = BigDecimal.valueOf(cData.getCash_balance())
                        .multiply(BigDecimal.valueOf(infoDTO.getCash()))
                        .multiply(BigDecimal.valueOf(10000).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP))
                        .divide(BigDecimal.valueOf(10), 2, RoundingMode.DOWN).doubleValue();
                binding.withdrawWxTv.setText(String.valueOf(cash_balance));
                try {
                    String progress = infoDTO.getProgress().getProgress1();
                    // A progress1 of exactly "100" with more than 0.1 to cash starts the pulsing
                    // hand, unless the forced guide is running. At "100" with 0.1 or less, the
                    // hand is left as it was; any other progress hides it. A null progress throws
                    // and is swallowed by the empty catch.
                    if ("100".equals(progress)) {
                        if (cash_balance > 0.1) {
                            if (!forceGuide) {
                                ViewAnimUtil.pulseView(binding.handGuide, false);
                                binding.handGuide.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.handGuide.clearAnimation();
                        binding.handGuide.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            // Hidden before each draw so that only the user-level branch below can show it again
            // for this option.
            binding.layoutUserLevel.setVisibility(View.GONE);
            ExtraCashEntity.DataDTO.InfoDTO.ProgressDTO progress = infoDTO.getProgress();
            if (progress != null) {
                //进度1
                if (!TextUtils.isEmpty(progress.getProgress1())) {
                    // The bar runs 0 to 100, and the parsed percentage is cut to an int, so "87.5"
                    // fills 87 while the label still shows "87.5%". A non-numeric string throws
                    // NumberFormatException out of this method; in the load callbacks that lands
                    // in their catch.
                    binding.withdrawProgress.setMax(100);  // 设置进度条的最大值
                    double progress1 = Double.parseDouble(progress.getProgress1());
                    int finalProgress1 = (int) (progress1);
                    binding.withdrawProgress.setProgress(finalProgress1);
                    binding.tvProgress.setText(progress.getProgress1() + "%");
                }
                //进度2
                if (!TextUtils.isEmpty(progress.getProgress2())) {
                    binding.withdrawProgress2.setVisibility(View.VISIBLE);
                    binding.tvProgress2.setVisibility(View.VISIBLE);
                    binding.withdrawProgress2.setMax(100);  // 设置进度条的最大值
                    double progress2 = Double.parseDouble(progress.getProgress2());
                    int finalProgress2 = (int) (progress2);
                    binding.withdrawProgress2.setProgress(finalProgress2);
                    binding.tvProgress2.setText(progress.getProgress2() + "%");
                } else {
                    binding.withdrawProgress2.setVisibility(View.GONE);
                    binding.tvProgress2.setVisibility(View.GONE);
                }
            }
            // Each of desc1, desc2 and desc3 is read as a pair: index 0 is the HTML tip text and
            // index 1 is the icon key given to setImage. An empty text hides the whole row.
            ExtraCashEntity.DataDTO.InfoDTO.DescDtO desc = infoDTO.getDesc();
            if (desc != null) {
                //1
                if (!TextUtils.isEmpty(desc.getDesc1()[0])) {
                    binding.layout1.setVisibility(View.VISIBLE);
                    String image = desc.getDesc1()[1];
                    setImage(binding.image1, image);
                    binding.tips1.setText(Html.fromHtml(desc.getDesc1()[0]));
                } else {
                    binding.layout1.setVisibility(View.GONE);
                }
                //2
                if (!TextUtils.isEmpty(desc.getDesc2()[0])) {
                    //等级描述
                    boolean with = desc.getDesc2()[1].contains("user_level");
                    // A desc2 icon key containing "user_level" with text that mentions "30级" but
                    // not "29级" swaps the second row for the user-level progress block. Any other
                    // desc2 is drawn as a plain row.
                    if (with) {
                        // 如果是 30级
                        int i = desc.getDesc2()[0].contains("30级") && !desc.getDesc2()[0].contains("29级") ? 1 : 0;
                        if (i == 1) {
                            binding.layout2.setVisibility(View.GONE);
                            binding.layoutUserLevel.setVisibility(View.VISIBLE);
                            // The user-level block shows progress1, and when progress3 is present
                            // it replaces what the main bar showed earlier, so the main bar then
                            // shows the watching progress instead.
                            binding.tvUserLevelProgress.setText(infoDTO.getProgress().getProgress1() + "%");
                            binding.userLevelProgress.setMax(100);  // 设置进度条的最大值
                            double progress1 = Double.parseDouble(infoDTO.getProgress().getProgress1());
                            int finalProgress1 = (int) (progress1);
                            binding.userLevelProgress.setProgress(finalProgress1);
                            //等级观看
                            if (!TextUtils.isEmpty(infoDTO.getProgress().getProgress3())) {
                                binding.withdrawProgress.setMax(100);  // 设置进度条的最大值
                                double progress3 = Double.parseDouble(infoDTO.getProgress().getProgress3());
                                int finalProgress3 = (int) (progress3);
                                binding.withdrawProgress.setProgress(finalProgress3);
                                binding.tvProgress.setText(infoDTO.getProgress().getProgress3() + "%");
                            }
                        } else {
                            binding.layout2.setVisibility(View.VISIBLE);
                            String image = desc.getDesc2()[1];
                            setImage(binding.image2, image);
                            binding.tips2.setText(Html.fromHtml(desc.getDesc2()[0]));
                        }
                    } else {
                        binding.layout2.setVisibility(View.VISIBLE);
                        String image = desc.getDesc2()[1];
                        setImage(binding.image2, image);
                        binding.tips2.setText(Html.fromHtml(desc.getDesc2()[0]));
                    }
                } else {
                    binding.layout2.setVisibility(View.GONE);
                }
                //3
                if (!TextUtils.isEmpty(desc.getDesc3()[0])) {
                    binding.layout3.setVisibility(View.VISIBLE);
                    String image = desc.getDesc3()[1];
                    setImage(binding.image3, image);
                    binding.tips3.setText(Html.fromHtml(desc.getDesc3()[0]));
                } else {
                    binding.layout3.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Reloads the current type, then may start the hand hint; it runs from onCreateView and again
     * each time the page becomes visible with a view.
     */
    public void initData() {
        refreshShownType();
        try {
            // 新人引导
            if (mContext instanceof HomeActivity) {
                // The one-time flag on HomeActivity is cleared and KEY_SHOW_HAND is stored as
                // false, so later calls do not trigger the hint again through this branch.
                if (HomeActivity.isShowWdGuide) {
                    HomeActivity.isShowWdGuide = false;
                    KvStore.putBoolean("KEY_SHOW_HAND", false);
                    ViewAnimUtil.pulseView(binding.handGuide, false);
                }
            }
            // showHand comes from the stored KEY_SHOW_HAND, so it also clears HomeActivity's flag
            // and stores false before pulsing.
            if (showHand) {
                if (mContext instanceof HomeActivity) {
                    HomeActivity.isShowWdGuide = false;
                }
                KvStore.putBoolean("KEY_SHOW_HAND", false);
                ViewAnimUtil.pulseView(binding.handGuide, false);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Same flow as refreshData, but against the gold endpoint and without the level text; the
     * red-packet balance line is still written, even though initViews hides it on the gold page.
     */
    private void refreshDataGold() {
        if (!getUserVisibleHint()) return;
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            set404Visibility(true);
            return;
        }
        RetrofitHttpManager.post("https://withdraw-api.example/behaviors/extract_gold_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        DebugLog.logDebug(TAG, "refreshDataGold onSuccess result=" + result);
                        try {
                            set404Visibility(false);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            // On code 1 the refill, notify, setWithDraw and choiceIndexFromList
                            // steps run in the same order as in refreshData, for the same reasons.
                            if (code == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataDTO data = cashEntity.getData();
                                if (data != null) {
                                    cData = data;
                                    binding.withdrawBalanceTv.setText("我的红包：" + String.valueOf(data.getCash_balance()) + "元");
                                    String s = String.valueOf(data.getExtract_ratio() * 100.0);
                                    int index = s.lastIndexOf(".0");
                                    if (index != -1) {
                                        s = s.substring(0, s.length() - 2);
                                    }
                                    cashList.clear();
                                    cashList.addAll(data.getInfo());
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    setWithDraw();
                                    if (!TextUtils.isEmpty(cData.getNotes())) {
                                        binding.noticeDesc.setText(Html.fromHtml(cData.getNotes()));
                                        if (AppConfig.reviewMode == 1 && "vivo".equals(ChannelUtil.getChannel(AppContext.getContext()))) {
                                            binding.noticeDescMarket.setText(Html.fromHtml("您可满足对应提现比例要求后进行提现，具体规则如下<br>(1)1%提现：红包的兑换比例为100:1，即100元红包=1元人民币；<br>(2)1.2%提现：红包的兑换比例为100:1.2，即100元红包=1.2元人民币，用户需要满足观看等级达到5级；<br>(3)1.5%提现：红包的兑换比例为100:1.5，即100元红包=1.5元人民币，用户需要满足观看等级达到15级；<br>(4)30%提现：红包的兑换比例为100:30，即100元红包=30元人民币，用户需要依次满足观看等级达到25级，累计登录10天且每天阅读80章，用户等级达到31级；<br>(5)100%提现：红包的兑换比例为100:100，即100元红包=100元人民币，用户需要依次满足观看等级达到30级，累计登录20天且每天观看80集，用户等级达到32级；<br>(6)200%提现：红包的兑换比例为100:200，即100元红包=200元人民币，用户需要依次满足观看等级达到35级，累计登录30天且每天观看80集，用户等级达到33级"));
                                        }
                                    }
                                    choiceIndexFromList();
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.logDebug(TAG, "Exception " + e.getMessage());
                            set404Visibility(true);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        set404Visibility(true);
                        DebugLog.logDebug(TAG, "refreshDataGold onError e=" + e.getMessage());
                    }
                });


    }

    /**
     * Maps a server icon key to a drawable; an empty key hides the image.
     */
    public void setImage(ImageView imageView, String image) {
        if (TextUtils.isEmpty(image)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // A non-empty key that matches none of the cases leaves the image visible with whatever
        // drawable it already had.
        switch (image) {
            case "login_day": //累计登录天数
                imageView.setImageResource(R.drawable.login_day_icon);
                return;
            case "watched_today": //单日集数
                imageView.setImageResource(R.drawable.drama_today_icon);
                return;
            case "drama_level": //追剧等级
                imageView.setImageResource(R.drawable.drama_level_icon);
                return;
            case "user_level": //用户等级
                imageView.setImageResource(R.drawable.user_level_icon);
                return;
            case "withdrawal_condition": //进度
                imageView.setImageResource(R.drawable.calendar_66_icon);
                return;
        }

    }

    /**
     * Both the network check and the cData check fall into the same early return, so no request is
     * sent before the first load succeeds.
     */
    private void withDraw(String id) {
        if (!NetworkChecker.isNetworkAvailable(mContext) || cData == null) {
            set404Visibility(true);
            return;
        }

        // The extract type sent with the request follows the page type, the same way onClick
        // chooses the record screen.
        String extractType = CURRENT_TYPE_GOLD == showType ? "extract_gold" : "extract_cash";
        // On success the overlay shows the returned amount, the page reloads the current type, and
        // the account info is refreshed. Any exception in these steps is only printed.
        WithdrawRequestUtils.submitWithdraw(id, extractType, d -> {
            try {
                drawSuccess(String.valueOf(d));
                refreshShownType();
                UserManager.getInstance().updateUserInfo(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Keeps the attached Context for the adapter, the animations, the network checks and the
     * HomeActivity checks; onCreateView relies on it already being set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Dispatches the settings, cash and record buttons; initViews attached this listener to all
     * three.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps whose id ClickFilter reports as repeated are dropped before any branch runs.
        if (ClickFilter.isRepeatedId(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.withdraw_set:
                PersonalSettingsActivity.Companion.startActivity(mContext);
                break;
            case R.id.tv_cashing:
                checkWithdraw();
                break;
            case R.id.button_record:
                // The record screen is opened with the same extract type string that withDraw
                // sends for this page type.
                if (showType == CURRENT_TYPE_GOLD) {
                    CashingRecordActivity.Companion.startActivity(mContext, "extract_gold");
                } else {
                    CashingRecordActivity.Companion.startActivity(mContext, "extract_cash");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户信息成功后处理
     */
    private void updateAccount() {
        ImageLoader.loadImageWithPlaceholder(binding.imgUserAvatar,
                UserManager.getInstance().getHeadImgUrl(),
                R.drawable.glide_place_holder_avatar_100);
        binding.txtUserNickName.setText(UserManager.getInstance().getSavedUserName());
        binding.txtUserId.setText("ID:" + UserManager.getInstance().getUserIdValue());
    }


    /**
     * Order matters here: initViews creates the adapter, initWxAutoWithDraw loads the animations
     * drawSuccess needs, and showHand is read before initData uses it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWithdrawBinding.inflate(getLayoutInflater());
        // Registration is paired with the unregister in onDestroyView, and it lets
        // PersonRefreshMessageEvent reload the page.
        EventBus.getDefault().register(this);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle);
        initViews();
        UserManager.getInstance().addAccountListener(this);
        // 3 is FROM_PAGE_NEWER_DIALOG; pages opened from the newer-user dialog start with the hand
        // hint showing.
        if (3 == fromPage) {
            ViewAnimUtil.pulseView(binding.handGuide, false);
            binding.handGuide.setVisibility(View.VISIBLE);
        }
        binding.back.setVisibility(View.VISIBLE);
        binding.back.setOnClickListener(v -> getActivity().finish());

        initWxAutoWithDraw();
        showHand = KvStore.getBoolean("KEY_SHOW_HAND", false);
        initData();
        // Only the three-argument constructor can set forceGuide, so only those pages run the
        // highlight guide over the cash button.
        if (forceGuide) {
            showForeStep();
        }
        return binding.getRoot();
    }

    /**
     * Fills the top banner and the full-screen success overlay with the user's avatar, name and
     * amount, plays a sound and slides the banner in. Any exception is swallowed, so a failure
     * leaves the overlay partly filled.
     */
    public void drawSuccess(String drawMoney) {

        try {
            binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            EventTracker.reportEvent("b_videos_notify", null);
            ImageView img = binding.includeWxAutoCash.getRoot().findViewById(R.id.icon_iv);
            TextView name = binding.includeWxAutoCash.getRoot().findViewById(R.id.user_id_tv);
            TextView content = binding.includeWxAutoCash.getRoot().findViewById(R.id.user_content_tv);
            ImageLoader.loadImageWithPlaceholder(img,
                    UserManager.getInstance().getHeadImgUrl(), R.drawable.glide_place_holder_avatar_100);
            name.setText(UserManager.getInstance().getSavedUserName());
            content.setText(Html.fromHtml("刚刚提现了" + "<font color = '#F5282E'>" + drawMoney + "元</font>，微信打款已到账"));
            EventTracker.reportEvent("b_videos_notify", null);
            // 提现红包到账
            EventTracker.reportEvent("u_show_withdraw_success", null);
            IncludeCashSuccessBinding include = binding.includeWxAutoCash;
            include.getRoot().setVisibility(View.VISIBLE);
            include.cashSuccessBottomTv.setText(Html.fromHtml("掌上剧场" + "<br>" + "每集有红包，" + "<font color = '#F5282E'>" + "无门槛提现" + "</font>"));
            // Saved so the banner's touch handler can open the detail page for this amount.
            autoCashMoney = drawMoney;
            include.gradeSuccessMoney.setText("￥" + drawMoney);
            MusicPlayer.getInstance().playRaw(mContext, R.raw.mj_sound);
            // Needs showAnimation from initWxAutoWithDraw; the animation's end listener keeps the
            // banner visible afterwards.
            binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(showAnimation);
        } catch (Exception e) {
        }
    }


    /**
     * Pages opened from video, task or the newer dialog just finish. Every other source first
     * posts MessageEvent(2, "key_video_page"), which turns home to the video tab, then finishes
     * unless it is home's own withdraw tab.
     */
    private void withResult() {
        if (fromPage == FROM_PAGE_VIDEO ||
                FROM_PAGE_TASK_ACTIVITY == fromPage ||
                FROM_PAGE_NEWER_DIALOG == fromPage) {
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
            if (!(mContext instanceof HomeActivity)) {
                getActivity().finish();
            }
        }

    }

    /**
     * Clears binding after the view is gone, which is why accountStateChange and
     * setUserVisibleHint check binding before reloading.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any login-state change reloads the current type, but only while the view exists.
     */
    @Override
    public void accountStateChange() {
        if (binding != null) {
            refreshShownType();
        }
    }

    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void addMoneyListener() {

    }

    /**
     * The red page reports p_withdraw, and any other showType reports p_withdraw_cash.
     */
    @Override
    public String getPageId() {
        return CURRENT_TYPE_RED == showType ? "p_withdraw" : "p_withdraw_cash";
    }


    /**
     * Delivered on the main thread because the reload ends up writing views; the event content is
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent event) {
        refreshShownType();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The hint can change before onCreateView or after onDestroyView, so initData runs only when
     * the page becomes visible and binding exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        StringBuilder sb = new StringBuilder();
        sb.append("setUserVisibleHint: ").append(isVisibleToUser);
        if (isVisibleToUser && binding != null) {
            initData();
        }


    }




    /**
     * Leaves showType at red and forceGuide false.
     */
    public WithDrawFragment(int fromPage) {
        this.fromPage = fromPage;
    }

    public WithDrawFragment(int fromPage, int pageType) {
        this.fromPage = fromPage;
        showType = pageType;
    }

    /**
     * The only constructor that can turn on the forced guide from showForeStep.
     */
    public WithDrawFragment(int fromPage, int pageType, boolean showStep) {
        this.fromPage = fromPage;
        showType = pageType;
        forceGuide = showStep;
    }


    /**
     * Highlights the cash button with a guide layer, and running checkWithdraw when the guide is
     * removed turns dismissing the guide into a withdrawal attempt.
     */
    private void showForeStep() {
        // Posted to the button so that it runs after layout, when getLocationOnScreen returns real
        // coordinates for the button.
        binding.tvCashing.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The pulsing hand is stopped and hidden so it does not show under the guide's
                    // own hand.
                    binding.handGuide.clearAnimation();
                    binding.handGuide.setVisibility(View.GONE);
                    int[] location = new int[2];
                    HashMap<String, String> param = new HashMap<>();
                    param.put("index", String.valueOf("2"));
                    EventTracker.reportEvent("u_first_guide_red", param);
                    // Tapping the highlighted button removes the guide, which then reaches
                    // onRemoved below.
                    HighlightOptions highlightOptions = new HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (guideController2 != null) guideController2.remove();
                                }
                            }).build();
                    //提现 按钮
                    binding.tvCashing.getLocationOnScreen(location);
                    // The highlight gets a 23dp padding around the cash button and no extra
                    // height.
                    int foreGuideWidth = ScreenUtils.dpToPx(getActivity(), 23.0F);
                    int foreGuideHeight = 0;
                    GuidePage guidePage = GuidePage.newInstance()
                            .addHighLight(binding.tvCashing, HighLight.Shape.ROUND_RECTANGLE, foreGuideWidth, foreGuideHeight, highlightOptions);
                    // Tapping anywhere cancels the guide, and that also ends in onRemoved, so
                    // every way of closing the guide tries to withdraw.
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.grid_view_guide_4);
                    guidePage.setOnLayoutInflatedListener(new GuideLayoutListener() {
                        @Override
                        public void onLayoutInflated(View view, final Controller controller) {
                            TextView textView = view.findViewById(R.id.text_view);
                            textView.setText(Html.fromHtml("点击" + "<font color = '#FF2E16'>" + "提现按钮" + "</font>" + "，即可" + "<font color = '#FF2E16'>" + "提现" + "</font>" + "哦"));
                            ImageView guide = view.findViewById(R.id.hand_guide4);
                            // Places the guide layout 100dp above the button's top on screen, so
                            // the text and hand sit over the button.
                            view.setY(location[1] - SizeUtils.dp2px(100.0F));
                            ViewAnimUtil.pulseView(guide, false);
                        }
                    });
                    // The guide label is grid_view_guide_4 and alwaysShow is true, and the
                    // controller is kept so the highlight's click handler can remove it.
                    guideController2 = CountdownFactory.create(getActivity())
                            .setLabel("grid_view_guide_4")
                            .alwaysShow(true)
                            .addGuidePage(guidePage)
                            .setOnGuideChangedListener(new GuideStateListener() {
                                @Override
                                public void onRemoved(Controller controller) {
                                    // Runs the same login, selection and click_desc checks as a
                                    // real tap on the cash button.
                                    checkWithdraw();
                                }

                                @Override
                                public void onShowed(Controller controller) {
                                }
                            }).show();
                } catch (Exception e) {
                }
            }
        });

    }

}
