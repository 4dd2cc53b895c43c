/*
 * Hosts the main tabbed screen: a ViewPager whose pages and page count are chosen by review mode
 * and channel, kept in step with a bottom navigation bar, plus a money popup over the tabs and a
 * slide-in cash notice card. onCreate inflates the binding, wires the pager, registers for
 * EventBus messages, starts SDKs and config-driven permission requests, then shows the guide and
 * recommend popups. Tab changes can come from nav clicks, swipes, new intents or bus events, and
 * each of them writes the static curTabPos. A main-thread Handler carries the delayed work and is
 * cleared in onDestroy.
 */
package com.dalnora.pack;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.ActivityMainBinding;
import com.zentalor.zsjc.databinding.IncludeCashSuccessBinding;
import com.melneza.retrofithttp.CookieUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.withdraw.AutoCashDetailActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.FeatureFlags;
import com.dalnora.pack.utils.ScreenUtils;
import com.dalnora.pack.utils.SdkManager;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.view.BottomNavigationView;
import com.google.gson.Gson;
import com.tencent.ysdk.api.YSDKApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.report.EventTracker;
import app.ads.AdHelper;
import app.dialog.DialogHelper;
import app.login.UserManager;
import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.ClickFilter;
import app.util3.DebugLog;
import app.util3.ImageLoader;
import app.util3.KvStore;
import app.util3.ToastUtil;
import app.util3.UpdateManager;
import config.AppConfig;
import device.DeviceInfoSdk;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import factory.FragmentFactory;
import app.permission.PermissionReporter;
import app.permission.PermissionRequester;
import jalrovel.SecurityChecker;
import player.MusicPlayer;
import popup.helper.PopupHelper;

/**
 * Receives bottom-nav clicks through onClick and account callbacks through UserManager; it is
 * added as an account listener in onCreate and removed again in onDestroy.
 */
public class HomeActivity extends AppBaseActivity implements BottomNavigationView.OnItemClickListener, UserManager.AccountListener {
    private static final String TAG = "HomeActivityTag";

    /**
     * Index of the selected page, shared statically; the popup logic reads it to keep the money
     * popup off page 0, and initViewPager sets it on every create.
     */
    public static int curTabPos = 0;
    public static int lastTabPos;
    private Context mContext;
    //按返回键时间
    private long lastClickBackTime = 0;
    /**
     * Set from the is_show_guide extra on each onNewIntent, defaulting to false when the extra is
     * absent.
     */
    public static boolean isShowWdGuide = false;
    /**
     * While false, initSdk runs ad init and the user profile report.
     */
    public static boolean isAdInit = false;
    public ActivityMainBinding binding;
    /**
     * Main-looper handler for the delayed update check, the permission request and the card hide;
     * onDestroy removes all its callbacks so none runs after the activity is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Default set for the basic request; the two location entries are dropped per request when the
     * config location flag is off.
     */
    private final String[] permissionList = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Empty set used instead of permissionList in review mode 1 on one channel, so the request
     * there asks for no permissions.
     */
    private final String[] permissionListMarket = {

    };

    /**
     * Snapshot of AppConfig.reviewMode taken in initViewPager before setAdapter, so getItem and
     * getCount choose tabs from one value.
     */
    private int reviewing = 0;
    private Bitmap bitmap;
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * Amount from the latest cash notice event, passed to AutoCashDetailActivity when the card is
     * touched; empty until the first notice.
     */
    private String autoCashMoney = "";


    /**
     * Resolves a tab key to its index through the bottom navigation, then moves the pager without
     * smooth scroll and selects the nav tab directly.
     */
    private void changeTabByKey(String key) {
        curTabPos = binding.bottomNavigation.indexOfKey(key);
        binding.viewPager.setCurrentItem(curTabPos, false);
        binding.bottomNavigation.selectTab(curTabPos);

        // Page 0 never shows the money popup; other pages show it only when UserManager holds a
        // non-empty tabMsg, rendered as HTML and animated by ViewAnimUtil with 800 and true.
        if ((curTabPos == 0)) {
            binding.layoutMoenyPop.clearAnimation();
            binding.layoutMoenyPop.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(UserManager.getInstance().tabMsg)) {
                binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                binding.textTabMsg.setText(Html.fromHtml(UserManager.getInstance().tabMsg));
                ViewAnimUtil.showRotatingAnimation(HomeActivity.this, binding.layoutMoenyPop, 800, true);
            }
        }

    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Account callback left empty; initViewPager still calls it at its end.
     */
    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void accountStateChange() {
    }

    @Override
    public void addMoneyListener() {
    }

    /**
     * Hides the whole cash notice include, its top card and close button, jumps to the tab keyed
     * key_video_page, then shows the withdraw success dialog; both the close and continue buttons
     * end here.
     */
    private void clearWithDrawAnimation() {
        IncludeCashSuccessBinding include = binding.includeWxAutoCash;
        include.getRoot().setVisibility(View.GONE);
        include.wxAutoCashTopRl.setVisibility(View.GONE);
        include.closeIv.setVisibility(View.GONE);
        changeTabByKey("key_video_page");
        DialogHelper.showWithdrawSuccessDialog(mContext);
    }


    /**
     * Moves the pager with smooth scroll and records the index; nav selection and the popup follow
     * in HomePageChangeListener.onPageSelected, which ViewPager calls when the item changes.
     */
    public void setCurrentTab(int position) {
        curTabPos = position;
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Applies the cached config JSON. An empty result still requests permissions, with location
     * dropped and a 7200 ms delay. Any exception is caught and dropped, so malformed JSON throws
     * before requestBasicPermission and no request is made.
     */
    private void handleConfigResult(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                requestBasicPermission(true, false, 7200);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("config_result", result);
                // The raw config string is reported under config_values before it is parsed.
                EventTracker.reportEvent("config_values", map);
                ConfigBean configBean = new Gson().fromJson(result, ConfigBean.class);
                // The three config fields give whether to ask at all, whether location stays in
                // the list, and the delay in ms before asking.
                requestBasicPermission(configBean.req_perm_flag, configBean.location_flag, configBean.per_dialog_delay);

                if (!TextUtils.isEmpty(configBean.notice_content)) {
                    DialogHelper.showNoticeDialog(mContext, configBean.notice_content, configBean.notice_delay);
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns at once when requestPermission is false. Otherwise it copies the chosen list into an
     * ArrayList because the fixed-size list from Arrays.asList throws on remove of a present
     * element. Example: flags true,false with delay 7200 ask for phone state and the two storage
     * permissions after 7.2 s.
     */
    private void requestBasicPermission(boolean requestPermission, boolean requestLocation, long dialogDelay) {
        if (!requestPermission) {
            return;
        }
        // Review mode 1 on one channel selects the empty market list; every other case selects
        // permissionList.
        List<String> permissions = new ArrayList<>(Arrays.asList(AppConfig.reviewMode == 1 && ChannelUtil.getChannel(AppContext.getContext()).equals("vivo") ? permissionListMarket : permissionList));
        if (!requestLocation) {
            permissions.remove(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.remove(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Posted on the shared handler, so a request still pending at onDestroy is cancelled with
        // the rest.
        handler.postDelayed(() -> PermissionRequester.requestPermissions(this, BASIC_PERMISSION_REQUEST_CODE, permissions.toArray(new String[0])), dialogDelay);
    }


    /**
     * Registers for EventBus, paired with unregister in onDestroy, and schedules an update check
     * 5000 ms later that is skipped if the activity is destroyed by then.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                UpdateManager updateManager = UpdateManager.getInstance();
                updateManager.checkUpdate(HomeActivity.this, ChannelUtil.getChannel(AppContext.getContext()));
            }
        }, 5000);
    }

    /**
     * reviewing is set first because the adapter reads it in getCount and getItem as soon as
     * setAdapter runs.
     */
    private void initViewPager() {
        reviewing = AppConfig.reviewMode;
        // Places the task popup's left margin at half the screen width, e.g. 540 px on a 1080 px
        // wide screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.taskPopTv.getLayoutParams();
        params.leftMargin = ScreenUtils.getScreenWidth(mContext) / 2;
        FragmentStatePagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // getCount returns at most 4, so a limit of 4 on each side keeps every tab's fragment
        // alive once created.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(new HomePageChangeListener());
        binding.bottomNavigation.setOnItemClickListener(this);
        binding.viewPager.setAdapter(adapter);
        // The task popup jumps to the tab keyed key_book_city_page and reports the click.
        binding.taskPopTv.setOnClickListener(v -> {
            changeTabByKey("key_book_city_page");
            EventTracker.reportEvent("u_click_task_pop_bt",null);
        });

        // Initial tab: page 0 through onClick for review mode 1 on one channel, page 0 through
        // setCurrentTab on t-qssj-ks-kh, and page 1 through onClick everywhere else.
        if (AppConfig.reviewMode == 1 && ChannelUtil.getChannel(AppContext.getContext()).equals("huawei")) {
            onClick(0);
        } else if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
            setCurrentTab(0);
        } else {
            onClick(1);
        }

        updateAccountInfo();
    }

    /**
     * Prepares the cash notice card: moves its top card below the status bar, binds close and
     * continue to clearWithDrawAnimation, loads the show and hide animations, and makes a touch on
     * the card open the detail page. The cash notice case in onMessageEvent starts both
     * animations, so they need to be loaded first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initWxAutoWithDraw() {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.includeWxAutoCash.wxAutoCashTopRl.getLayoutParams();
        int height = ImmersionBar.getStatusBarHeight(this);
        // A zero status bar height leaves the layout's own top margin in place.
        if (height != 0) {
            params.topMargin = height;
        }

        binding.includeWxAutoCash.closeIv.setOnClickListener(v -> clearWithDrawAnimation());

        binding.includeWxAutoCash.continueIv.setOnClickListener(v -> clearWithDrawAnimation());

        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.card_show_animation);
        // Visibility is set when each animation ends, VISIBLE after show and GONE after hide, so
        // the card stays in the right state after the animation transform is dropped.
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
        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.card_hide_animation);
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

        // Every touch event reaches this listener, not just taps, and it returns true to consume
        // them all. When ClickFilter.isRepeatedId returns false for this view id, the card slides
        // out and AutoCashDetailActivity opens with the last amount.
        binding.includeWxAutoCash.wxAutoCashTopRl.setOnTouchListener((view, motionEvent) -> {
            if (!ClickFilter.isRepeatedId(view.getId())) {
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation);
                AutoCashDetailActivity.startActivity(this, autoCashMoney);


            }
            return true;
        });

        // Setting a listener makes the root clickable, so taps on the overlay do not reach the
        // views beneath it.
        binding.includeWxAutoCash.getRoot().setOnClickListener(view -> {
            //拦截
        });


    }


    /**
     * ThreadMode.MAIN delivers events on the main thread, so every case can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        switch (event.messageCode) {
            //切换tab
            case MessageEvent.CHANGE_TAB_CODE:
                changeTabByKey(event.value);
                break;
            //更新tab消息
            case MessageEvent.POP_MOENY:
                // On channel t-qssj-ks-kh the money popup is always hidden and the whole handler
                // returns.
                if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
                    binding.layoutMoenyPop.clearAnimation();
                    binding.layoutMoenyPop.setVisibility(View.GONE);
                    return;
                }
                try {
                    // An empty value hides the popup; a non-empty one shows it only off page 0.
                    // This case renders event.value, not UserManager.tabMsg, and any exception is
                    // dropped.
                    if (TextUtils.isEmpty(event.value)) {
                        binding.layoutMoenyPop.clearAnimation();
                        binding.layoutMoenyPop.setVisibility(View.GONE);
                    } else {
                        if (curTabPos != 0) {
                            binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                            binding.textTabMsg.setText(Html.fromHtml(event.value));
                            ViewAnimUtil.showRotatingAnimation(HomeActivity.this, binding.layoutMoenyPop, 800, true);
                        }
                    }
                } catch (Exception e) {
                }


                break;
            //按下标切换tab
            case MessageEvent.HOME_JUMP_INDEX:
                // value must be a decimal integer string, e.g. "2" smooth-scrolls to page 2;
                // Integer.parseInt throws on anything else.
                if (!TextUtils.isEmpty(event.value)) {
                    setCurrentTab(Integer.parseInt(event.value));
                }
                break;
            //微信提现成功通知
            case 4:
                IncludeCashSuccessBinding includeBinding = binding.includeWxAutoCash;
                includeBinding.wxAutoCashTopRl.setVisibility(View.VISIBLE);
                EventTracker.reportEvent("b_videos_notify", null);
                ImageView head = includeBinding.getRoot().findViewById(R.id.wx_notify_user_img);
                TextView name = includeBinding.getRoot().findViewById(R.id.wx_notify_username_tv);
                TextView gradeMoney = includeBinding.getRoot().findViewById(R.id.wx_notify_grade_tv);
                ImageLoader.loadImageWithPlaceholder(head, UserManager.getInstance().getHeadImgUrl(),R.mipmap.ic_launcher_head);
                name.setText(UserManager.getInstance().getSavedUserName());
                gradeMoney.setText(Html.fromHtml("刚刚提现了" + "<font color = '#F5282E'>" + event.value + "元</font>，微信打款已到账"));
                EventTracker.reportEvent("u_show_withdraw_success", null);
                IncludeCashSuccessBinding include = binding.includeWxAutoCash;
                include.getRoot().setVisibility(View.VISIBLE);
                // fromType 1 uses a fixed promo line; any other value puts event.value into the
                // reward line.
                if (event.fromType == 1) {
                    include.cashSuccessBottomTv.setText(Html.fromHtml("掌上剧场<br>" + "每集有红包，" + "<font color = '#F5282E'>无门槛提现</font>"));
                } else {
                    include.cashSuccessBottomTv.setText(Html.fromHtml("恭喜观看" + "<font color = '#F5282E'>幸运广告</font>，" + "奖励" + event.value + "元"
                            + "<br>观看越多，提现越多，" + "<font color = '#F5282E'>自动提现</font>到微信"));
                }

                autoCashMoney = event.value;
                // Example: value "0.3" is shown as ￥0.3.
                include.gradeSuccessMoney.setText("￥" + event.value);
                MusicPlayer.getInstance().playRaw(mContext, R.raw.cash_success);

                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(showAnimation);
                // Posted on the handler so onDestroy cancels it; 3000 ms after the card slides in,
                // the hide animation starts and its end sets the card GONE.
                handler.postDelayed(() -> binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation), 3000);
                // Unlike the other cases, the popup animation here runs without checking curTabPos
                // or the text, except on t-qssj-ks-kh where it is hidden.
                if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
                    binding.layoutMoenyPop.clearAnimation();
                    binding.layoutMoenyPop.setVisibility(View.GONE);
                } else {
                    ViewAnimUtil.showRotatingAnimation(HomeActivity.this, binding.layoutMoenyPop, 800, true);
                }
                break;
        }
    }

    /**
     * Handles only the new-user guide money code: it asks UserManager to refresh user info with a
     * null argument and drops any exception; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLottieRedMessageEvent(LottieRedMessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY:
                try {
                    UserManager.getInstance().updateUserInfo(null);
                } catch (Exception e) {
                }
                break;
        }
    }


    /**
     * Runs ad init and the profile report only while isAdInit is false. On every call it then runs
     * the security checks, applies BaseApplication.configResult through handleConfigResult, and
     * registers a device listener whose maps are reported as u_sensor_event.
     */
    public void initSdk() {
        DebugLog.logDebug("MainActivity", "initSdk  " + isAdInit);
        if (!isAdInit) {
            AdHelper.getInstance().init();
            UserManager.getInstance().reportUserProfile();
        }
        SecurityChecker.checkVirtualApp(this);
        SecurityChecker.reportUserStatus(this);
        handleConfigResult(BaseApplication.configResult);
        DeviceInfoSdk.registerListener(HomeActivity.this, map -> EventTracker.reportEvent("u_sensor_event", map));
    }

    /**
     * Keeps nav selection, curTabPos and the money popup in step with the pager on any page
     * change, whether from a swipe or from setCurrentItem.
     */
    public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            binding.bottomNavigation.selectTab(position);
            curTabPos = position;
            // Same popup rule as in changeTabByKey.
            if ((position == 0)) {
                binding.layoutMoenyPop.clearAnimation();
                binding.layoutMoenyPop.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(UserManager.getInstance().tabMsg)) {
                    binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                    binding.textTabMsg.setText(Html.fromHtml(UserManager.getInstance().tabMsg));
                    ViewAnimUtil.showRotatingAnimation(HomeActivity.this, binding.layoutMoenyPop, 800, true);

                }
            }
            // Plays a sound on index 2 for t-qssj-ks-kh, the last of its 3 normal tabs, and on
            // index 3 elsewhere, the fourth tab when four are shown.
            if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
                if (position == 2) {
                    MusicPlayer.getInstance().playRaw(mContext, R.raw.egg_jingling);
                }
            } else {
                if (position == 3) {
                    MusicPlayer.getInstance().playRaw(mContext, R.raw.egg_jingling);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Request code 110 ties together the runtime request, the routing in
     * onRequestPermissionsResult and the three annotated result handlers.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;

    /**
     * Reports the full list chosen by the same review and channel rule as requestBasicPermission,
     * with false as the first argument where OnMPermissionNeverAskAgain passes true.
     * CookieUtils.init runs in all three outcomes; the binding check covers a callback that
     * arrives before binding is set.
     */
    @app.permission.annotation.PermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {

        DebugLog.logDebug("bobge", "OnMPermissionDenied");
        PermissionReporter.reportDeniedPermissions(false, AppConfig.reviewMode == 1 && ChannelUtil.getChannel(AppContext.getContext()).equals("vivo") ? permissionListMarket : permissionList);
        CookieUtils.init();
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }

    }


    /**
     * Same cookie init and tip hide as the denied path, without any report.
     */
    @app.permission.annotation.PermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {

        DebugLog.logDebug("bobge", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }


    }


    /**
     * Same as the denied path, but reports with true as the first argument.
     */
    @app.permission.annotation.PermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        DebugLog.logDebug("bobge", "OnMPermissionNeverAskAgain");
        PermissionReporter.reportDeniedPermissions(true, AppConfig.reviewMode == 1 && ChannelUtil.getChannel(AppContext.getContext()).equals("vivo") ? permissionListMarket : permissionList);
        CookieUtils.init();
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }

    }


    /**
     * Keeps the screen on for this window. Binding is inflated before any init step because each
     * one reaches views through it, and the popup block below reads curTabPos after initViewPager
     * has set it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserManager.getInstance().addAccountListener(this);
        initViewPager();
        initData();
        initSdk();
        updatePublicMsg();

        showNewUserGuideDialog();

        // Outside channel t-qssj-ks-kh, sets the popup's startup state from tabMsg, showing it
        // only off page 0.
        if (!ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
            if (TextUtils.isEmpty(UserManager.getInstance().tabMsg)) {
                binding.layoutMoenyPop.clearAnimation();
                binding.layoutMoenyPop.setVisibility(View.GONE);
            } else {
                if (curTabPos != 0) {
                    binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                    binding.textTabMsg.setText(Html.fromHtml(UserManager.getInstance().tabMsg));
                    ViewAnimUtil.showRotatingAnimation(HomeActivity.this, binding.layoutMoenyPop, 800, true);
                }
            }
        }


        showDayRecommend();
    }

    /**
     * Skipped in review mode 1. The is_first_enter_home flag defaults to true and is written false
     * before the dialog is shown, so the guide is shown only while that stored flag is unset or
     * true.
     */
    private void showNewUserGuideDialog() {
        if (AppConfig.reviewMode == 1) return;
        boolean isNewUser = KvStore.getBoolean("is_first_enter_home", true);
        if (isNewUser) {
            KvStore.putBoolean("is_first_enter_home", false);
            DialogHelper.showNewUserGuideDialog(mContext);
        }
    }

    /**
     * Called when an intent reaches the running instance: it updates isShowWdGuide, and a
     * non-empty page extra is used as a tab key.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isShowWdGuide = intent.getBooleanExtra("is_show_guide", false);
        if (!TextUtils.isEmpty(intent.getStringExtra("page"))) {
            changeTabByKey(intent.getStringExtra("page"));
        }
    }

    /**
     * Retries SDK setup on every resume until SdkManager.initSuccess is true.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.logDebug(TAG, ">>>DPHolder> " + SdkManager.initSuccess);
        if (!SdkManager.initSuccess) {
            SdkManager.getInstance().initSdks(BaseApplication.getAppContext());
        }
    }

    /**
     * Nav bar click handler, also called from initViewPager; it returns early without a binding.
     * It does not call selectTab itself; onPageSelected does that when the page changes.
     */
    @Override
    public void onClick(int position) {
        if (binding == null) {
            return;
        }
        curTabPos = position;
        binding.viewPager.setCurrentItem(position, false);
        if ((curTabPos == 0)) {
            binding.layoutMoenyPop.clearAnimation();
            binding.layoutMoenyPop.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(UserManager.getInstance().tabMsg)) {
                binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                binding.textTabMsg.setText(Html.fromHtml(UserManager.getInstance().tabMsg));
                ViewAnimUtil.showRotatingAnimation(HomeActivity.this, binding.layoutMoenyPop, 800, true);
            }
        }
    }

    /**
     * Builds tab fragments from class names supplied by FragmentFactory; getItem and getCount
     * branch on the same reviewing and channel values so the names match the count.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String tabClazzName;
            if (reviewing == 0) {
                if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
                    tabClazzName = FragmentFactory.getAltTabName(position);
                } else {
                    tabClazzName = FragmentFactory.getTabName(position);
                }

            } else {
                // In review mode, three listed channels use the review tab set, the next listed
                // channel its own set, and t-qssj-ks-kh the alternate set.
                if (ChannelUtil.getChannel(AppContext.getContext()).equals("oppo") || ChannelUtil.getChannel(AppContext.getContext()).equals("xiaomi") || ChannelUtil.getChannel(AppContext.getContext()).equals("vivo")) {
                    tabClazzName = FragmentFactory.getReviewTabName(position);
                } else if (ChannelUtil.getChannel(AppContext.getContext()).equals("huawei")) {
                    tabClazzName = FragmentFactory.getHuaweiTabName(position);
                } else if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
                    tabClazzName = FragmentFactory.getAltTabName(position);
                } else {
                    tabClazzName = FragmentFactory.getTabName(position);
                }
            }


            // Fragment.instantiate creates the fragment by reflection from its class name through
            // the no-argument constructor.
            return Fragment.instantiate(HomeActivity.this, tabClazzName);
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        /**
         * Page counts: reviewing 0 gives 3 on t-qssj-ks-kh and 4 elsewhere. In review mode the
         * three listed channels and t-qssj-ks-kh give 3, the single listed channel gives 2, and
         * the rest give 4.
         */
        @Override
        public int getCount() {
            int tabs;
            if (reviewing == 0) {
                if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
                    tabs = 3;
                } else {
                    tabs = 4;
                }

            } else {
                if (ChannelUtil.getChannel(AppContext.getContext()).equals("oppo") || ChannelUtil.getChannel(AppContext.getContext()).equals("xiaomi") || ChannelUtil.getChannel(AppContext.getContext()).equals("vivo")) {
                    tabs = 3;
                } else {
                    if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
                        tabs = 3;
                    } else {
                        if (ChannelUtil.getChannel(AppContext.getContext()).equals("huawei")) {
                            tabs = 2;
                        } else {
                            tabs = 4;
                        }

                    }

                }
            }
            return tabs;
        }
    }

    public void checkPopRecommend(List<RecommendBean.DataDTO.RecommendSkitsDTO> skitsDTOS) {
        PopupHelper.showCainixihuanPopup(this, skitsDTOS, null);
    }

    /**
     * Skipped while key_is_first is true, which is also its default when unset. Otherwise the
     * daily popup shows only when AppConfig.dayRecommend and its tv id are set, and any exception
     * is dropped.
     */
    public void showDayRecommend() {
        if (KvStore.getBoolean("key_is_first", true)) {
            return;
        }
        try {
            if (AppConfig.dayRecommend != null && AppConfig.dayRecommend.getTv_id() != null) {
                PopupHelper.showReboPopup(this, AppConfig.dayRecommend, null);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Refreshes the nav bar red counts; returns early while binding is null.
     */
    @Override
    public void updatePublicMsg() {
        if (binding == null) {
            return;
        }
        binding.bottomNavigation.refreshRedCounts();
    }

    /**
     * Results are forwarded to YSDKApi only when FeatureFlags.enabled is true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (FeatureFlags.enabled) {
            YSDKApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only code 110 goes to PermissionRequester.handleResult; other codes get just the super call
     * and the log line.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.logDebug("bobge", "onRequestPermissionsResult requestCode:" + requestCode);
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_CODE:
                PermissionRequester.handleResult(this, requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Does not call super, so Back never finishes the activity through the default path.
     */
    @Override
    public void onBackPressed() {
        DebugLog.logDebug(TAG, "onBackPressed");
        onBack();
    }


    /**
     * Two presses within 1500 ms send the user to the home screen through an
     * ACTION_MAIN/CATEGORY_HOME intent instead of finishing; if starting it throws, the activity
     * finishes and the process exits. Example: presses at 0 and 1200 ms leave the app, while
     * presses at 0 and 2000 ms show the toast again and restart the window.
     */
    public void onBack() {
        if ((System.currentTimeMillis() - lastClickBackTime) <= 1500) {
            EventTracker.reportEvent("u_back_pressed", null);
            try {
                Intent home = new Intent();
                home.addCategory(Intent.CATEGORY_HOME);
                home.setAction(Intent.ACTION_MAIN);
                startActivity(home);
            } catch (Exception e) {
                finish();
                System.exit(0);
            }
        } else {
            ToastUtil.showCentered(this, "再按一次退出", Toast.LENGTH_SHORT);
            lastClickBackTime = System.currentTimeMillis();
        }
    }

    /**
     * Undoes what onCreate set up: EventBus and account listener registrations, the device flag
     * call, and every pending handler callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().removeAccountListener(this);
        DeviceInfoSdk.enableFlag(this);
        handler.removeCallbacksAndMessages(null);
    }

}
