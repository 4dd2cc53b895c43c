/*
 * Base fragment that reports page entry and page leave with a dwell time for subclasses whose
 * getPageId() is not empty. Both onResume/onPause (while the user-visible hint is true) and
 * setUserVisibleHint changes trigger the reports. enterPage stamps startTime, and leavePage
 * reports the elapsed time and then sets startTime to 0. Because of that, a leave with no open
 * entry is dropped and two leaves in a row report only once. Params are fetched from getParams()
 * on each event rather than cached.
 */
package com.dalnora.pack.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

import java.util.HashMap;

import com.gyf.immersionbar.ImmersionBar;

import app.report.EventTracker;
import app.report.LoginHelper;

import app.util3.DebugLog;

public abstract class BaseFragment extends SimpleImmersionFragment {
    public String pageId = "";
    public static final String key_extra_scene_info = "local_click_from";
    /**
     * Set false at the first onResume and never set back to true in this class.
     */
    public boolean isFirstEnter = true;
    public String baseUrl;
    protected long startTime = 0;


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageId = getPageId();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirstEnter = false;
        // Requiring the visible hint means a fragment resumed while hidden, for example an
        // off-screen pager page, is not counted as entered.
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageId)) {
            enterPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageId)) {
            leavePage();
        }
    }

    /**
     * fragment显示状态的回调
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // pageId is only set in onCreate, so visibility changes that arrive before onCreate send
        // nothing.
        super.setUserVisibleHint(isVisibleToUser);
        if (!TextUtils.isEmpty(pageId)) {
            if (isVisibleToUser) {
                enterPage();
            } else {
                leavePage();
            }
        }
    }

    public HashMap<String, String> getParams() {
        return null;
    }

    public void putExtraInfo(boolean isEnter, HashMap<String, String> params) {
    }

    /**
     * 进入页面
     */
    private void enterPage() {
        startTime = System.currentTimeMillis();
        DebugLog.logDebug("BaseFragment", "enterPage:" + pageId);
        HashMap<String, String> map = new HashMap<>();
        // getParams() is called twice here, so an override should return the same map each time.
        if (getParams() != null) {
            map.putAll(getParams());
        }
        putExtraInfo(true, map);
        LoginHelper.reportPageEntry(pageId);
        EventTracker.reportEntryPage(pageId, map);
    }

    /**
     * 页面离开时调用，以精确得到页面停留时长
     */
    private void leavePage() {
        // 0 marks "no open visit", either before any entry or right after a leave was reported.
        if (startTime == 0) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        if (getParams() != null) {
            map.putAll(getParams());
        }
        putExtraInfo(false, map);
        long duration = System.currentTimeMillis() - startTime;
        DebugLog.logDebug("BaseFragment", "leavePage:" + pageId + "===duration==" + duration + "======key_extra_scene_info===" + map.get(key_extra_scene_info));
        map.put("duration", String.valueOf(duration));
        EventTracker.reportLeavePage(pageId, map);
        LoginHelper.reportPageLeave(pageId, duration);
        // Closing the visit stops a later pause or hide from reporting the same stay a second
        // time.
        startTime = 0;

    }

    public abstract String getPageId();

}
