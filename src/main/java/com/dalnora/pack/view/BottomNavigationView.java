/*
 * Builds a horizontal bar of equal-width tabs and tracks which one is selected. The constructor
 * reads two colors and calls setupTabs, which picks one of three tab sets from
 * config.AppConfig.reviewMode and the channel string from ChannelUtil. It fills tabs through a
 * matching init method, then inflates one child view per entry through the matching inflate
 * method. Each tab's click runs selectTab and then passes the tab's index to the
 * OnItemClickListener. Most lookups index tabs and the child views side by side, so both must keep
 * the same length and order.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentalor.zsjc.R;
import com.dalnora.pack.utils.AdState;

import java.util.ArrayList;
import java.util.List;

import app.util3.AppContext;
import app.util3.ChannelUtil;

public class BottomNavigationView extends LinearLayout {

    /**
     * Holds the tab models in display order; entry i matches child view i once an inflate method
     * has run. The init methods only append to it, so each init should run once per instance.
     */
    public List<BottomNavigationView.TabItem> tabs = new ArrayList<>();
    public final Context context;


    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public int primaryColor;
    public int secondaryColor;

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 初始化颜色
        primaryColor = getContext()
                .getResources()
                .getColor(R.color.textColorDefault);
        secondaryColor = getContext()
                .getResources()
                .getColor(R.color.textTeachTips);
        // setupTabs runs inside the constructor, so tabs and child views exist before any caller
        // can set a listener; clicks made before setOnItemClickListener only change the selection.
        setupTabs();
    }

    // 数据模型
    public class TabItem {
        public String title;
        /**
         * The value set by the init methods is overwritten with the loop counter when the tabs are
         * inflated.
         */
        public int index;
        /**
         * view, icon, label and badge stay null until an inflate method fills them from
         * item_bottom_tab.
         */
        public View view;
        public ImageView icon;
        public TextView label;
        public TextView badge;
        public String key;

        public TabItem(String title) {
            this.title = title;
        }
    }

    /**
     * Shows or hides the badge for two keys: the money tab also shows its count from
     * AdState.getTaskRedStatus, while the withdraw tab only toggles visibility. Other keys leave
     * the badge untouched. It needs tab.badge, so call it only after inflation, and key must be
     * non-null because equals is called on it.
     */
    private void setRedCount(BottomNavigationView.TabItem tab) {
        if (tab.key.equals("key_money_page")) {
            int taskRedStatus = AdState.getTaskRedStatus();
            if (taskRedStatus > 0) {
                tab.badge.setVisibility(VISIBLE);
                tab.badge.setText(String.valueOf(taskRedStatus));
            } else {
                tab.badge.setVisibility(GONE);
            }
        } else if (tab.key.equals("key_withdraw_page")) {
            int extractRedStatus = AdState.getExtractRedStatus();
            if (extractRedStatus > 0) {
                tab.badge.setVisibility(VISIBLE);
            } else {
                tab.badge.setVisibility(GONE);
            }
        }
    }

    /**
     * Does nothing when reviewMode is 1. Otherwise only the withdraw tab's badge is updated, and
     * only once its view exists, so the money-tab branch of setRedCount is not reached from here.
     */
    public void refreshRedCounts() {
        if (config.AppConfig.reviewMode == 1) {
            return;
        }
        for (BottomNavigationView.TabItem tab : tabs) {
            if (tab.view != null) {
                if (tab.key.equals("key_withdraw_page")) {
                    this.setRedCount(tab);
                }
            }
        }
    }

    /**
     * Click handler for the two-tab set; selectTab runs first so the highlight changes before the
     * listener reacts.
     */
    private void onFindTabClick(BottomNavigationView.TabItem tab, View v) {
        selectTab(tab.index);
        if (itemClickListener != null) {
            itemClickListener.onClick(tab.index);
        }
    }

    // 标签点击事件
    private void onTabClick(BottomNavigationView.TabItem tab, View v) {
        selectTab(tab.index);
        if (itemClickListener != null) {
            itemClickListener.onClick(tab.index);
        }
    }

    // 标签选中状态切换
    public void selectTab(int tabIndex) {
        // Counts children rather than tabs.size() and reads tabs.get(i), so every child must have
        // a matching entry.
        int tabCount = getChildCount();
        // -1 时默认选中第一个
        if (tabIndex == -1) {
            tabIndex = 0;
        }
        // With no children nothing happens; an index outside 0..count-1 clears every selection and
        // leaves the background as it was.
        if (tabCount > 0) {
            for (int i = 0; i < tabCount; i++) {
                BottomNavigationView.TabItem tab = tabs.get(i);
                if (i == tabIndex) {
                    tab.icon.setSelected(true);
                    tab.label.setSelected(true);
                    // The background is black when the first tab is selected and white for any
                    // other; for example, selectTab(2) paints it white.
                    if (tabIndex == 0) {
                        setBackgroundColor(Color.parseColor("#000000"));
                    } else {
                        setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    tab.icon.setSelected(false);
                    tab.label.setSelected(false);
                }
            }
        }
    }

    /**
     * Returns the position of the first tab whose key matches, or 0 when none does, so an unknown
     * key maps to the first tab instead of failing.
     */
    public int indexOfKey(String key) {
        int tabCount = getChildCount();
        for (int i = 0; i < tabCount; i++) {
            BottomNavigationView.TabItem tab = tabs.get(i);
            if (tab.key.equals(key)) {
                return i;
            }
        }
        return 0;
    }

    // 动态填充 Tab 到布局
    public void inflateTabs() {
        // Removes earlier children so repeated inflation doesn't stack views; tabs itself is not
        // cleared here.
        removeAllViews();
        int index = 0;
        for (BottomNavigationView.TabItem tab : tabs) {
            // Inflated with a null parent, so the layout params come from the LayoutParams passed
            // to addView below.
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_tab, null);
            tab.view = tabView;
            tab.icon = tabView.findViewById(R.id.tab_icon);
            tab.label = tabView.findViewById(R.id.tab_label);
            tab.badge = tabView.findViewById(R.id.tab_badge);
            tab.index = index;

            tab.label.setText(tab.title);

            // Icons are chosen by position, not by key; any position above 3 gets no
            // setImageResource call.
            switch (tab.index) {
                case 0: // 发现页
                    tab.icon.setImageResource(R.drawable.tab_ic_video_selector);
                    break;
                case 1: // 视频页
                    tab.icon.setImageResource(R.drawable.tab_ic_sign_selector);
                    break;
                case 2: // 签到页
                    tab.icon.setImageResource(R.drawable.tab_ic_withdraw_selector);
                    break;
                case 3: // 提现页
                    tab.icon.setImageResource(R.drawable.tab_ic_mine_selector);
                    break;
            }

            tabView.setOnClickListener(v -> onTabClick(tab, v));

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); //参数根据实际情况设置
            // Weight 1 on every child splits the bar's width equally among the tabs.
            lp.weight = 1;
            addView(tabView, lp);
            index++;
        }
        // The four-tab set starts with position 1 selected, which is the video tab added by
        // initFullTabs.
        selectTab(1);
    }

    /**
     * Appends two entries: the home-titled tab with key key_find_page at 0 and the withdraw tab at
     * 1.
     */
    public final void initHuaweiTabs() {
        BottomNavigationView.TabItem tab;

        // 发现页
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_home));
        tab.index = 0;
        tab.key = "key_find_page";
        tabs.add(tab);

        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_withdraw));
        tab.index = 1;
        tab.key = "key_withdraw_page";
        tabs.add(tab);
    }

    // 动态填充 Tab 到布局
    public void inflateHuaweiTabs() {
        removeAllViews();
        int index = 0;
        for (BottomNavigationView.TabItem tab : tabs) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_tab, null);
            tab.view = tabView;
            tab.icon = tabView.findViewById(R.id.tab_icon);
            tab.label = tabView.findViewById(R.id.tab_label);
            tab.badge = tabView.findViewById(R.id.tab_badge);
            tab.index = index;

            tab.label.setText(tab.title);

            switch (tab.index) {
                case 0: // 发现页
                    tab.icon.setImageResource(R.drawable.tab_ic_video_selector);
                    break;
                case 1: // 提现页
                    if (config.AppConfig.reviewMode == 1) {
                        tab.icon.setImageResource(R.drawable.tab_ic_mine_selector);
                    } else {
                        tab.icon.setImageResource(R.drawable.tab_ic_mine_selector);
                    }
                    break;
            }

            // Clicks go through onFindTabClick, which takes the same select-then-notify steps as
            // onTabClick.
            tabView.setOnClickListener(v -> onFindTabClick(tab, v));

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); //参数根据实际情况设置
            lp.weight = 1;
            addView(tabView, lp);
            index++;
        }
        // This set starts on the first tab, which also gives the bar its black background.
        selectTab(0);
    }

    public void setOnItemClickListener(BottomNavigationView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Appends three entries in order: video, the sign tab keyed key_money_page, and withdraw.
     */
    public final void initVideoTabs() {
        BottomNavigationView.TabItem tab;

        // 视频页
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_video));
        tab.index = 0;
        tab.key = "key_video_page";
        tabs.add(tab);

        // 签到
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_sign));
        tab.index = 1;
        tab.key = "key_money_page";
        tabs.add(tab);

        // 提现
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_withdraw));
        tab.index = 2;
        tab.key = "key_withdraw_page";
        tabs.add(tab);
    }

    // 动态填充 Tab 到布局
    public void inflateVideoTabs() {
        removeAllViews();
        int index = 0;
        for (BottomNavigationView.TabItem tab : tabs) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_tab, null);
            tab.view = tabView;
            tab.icon = tabView.findViewById(R.id.tab_icon);
            tab.label = tabView.findViewById(R.id.tab_label);
            tab.badge = tabView.findViewById(R.id.tab_badge);
            tab.index = index;

            tab.label.setText(tab.title);

            switch (tab.index) {
                case 0: // 视频页
                    tab.icon.setImageResource(R.drawable.tab_ic_sign_selector);
                    break;
                case 1: // 签到页
                    tab.icon.setImageResource(R.drawable.tab_ic_withdraw_selector);
                    break;
                case 2: // 提现页
                    if (config.AppConfig.reviewMode == 1) {
                        tab.icon.setImageResource(R.drawable.tab_ic_mine_selector);
                    } else {
                        tab.icon.setImageResource(R.drawable.tab_ic_mine_selector);
                    }
                    break;
            }

            // Clicks go through onWithdrawTabClick, which takes the same select-then-notify steps.
            tabView.setOnClickListener(v -> onWithdrawTabClick(tab, v));

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); //参数根据实际情况设置
            lp.weight = 1;
            addView(tabView, lp);
            index++;
        }
        selectTab(0);
    }

    // 标签点击事件
    private void onWithdrawTabClick(BottomNavigationView.TabItem tab, View v) {
        selectTab(tab.index);
        if (itemClickListener != null) {
            itemClickListener.onClick(tab.index);
        }
    }

    // 初始化 Tab 数据
    public final void initFullTabs() {
        // Appends the four-tab set; these keys are what indexOfKey and setRedCount match against.
        BottomNavigationView.TabItem tab;

        // 发现页
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_find));
        tab.index = 0;
        tab.key = "key_find_page";
        tabs.add(tab);

        // 视频页
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_video));
        tab.index = 1;
        tab.key = "key_video_page";
        tabs.add(tab);

        // 签到
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_sign));
        tab.index = 2;
        tab.key = "key_money_page";
        tabs.add(tab);

        // 提现
        tab = new BottomNavigationView.TabItem(getContext().getString(R.string.main_tab_withdraw));
        tab.index = 3;
        tab.key = "key_withdraw_page";
        tabs.add(tab);
    }

    // 预设配置
    public void setupTabs() {
        // The two-tab set needs both reviewMode 1 and the first channel; the second channel check
        // runs whatever reviewMode is, and any other channel gets the four-tab set. The channel
        // must be non-null because equals is called on it.
        if (config.AppConfig.reviewMode == 1 && ChannelUtil.getChannel(AppContext.getContext()).equals("huawei")) {
            initHuaweiTabs();
            inflateHuaweiTabs();
        } else if (ChannelUtil.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")) {
            initVideoTabs();
            inflateVideoTabs();
        } else {
            initFullTabs();
            inflateTabs();
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tab's position as assigned during inflation.
         */
        void onClick(int index);
    }

    /**
     * Stays null until setOnItemClickListener is called; every click handler checks for null
     * before calling it.
     */
    public BottomNavigationView.OnItemClickListener itemClickListener;
}
