/*
 * Base activity that sets a dark-font status bar, reads the launch extras that setFrom writes, and
 * reports page entry and page leave for every subclass whose getPageId() is not empty. onCreate
 * caches pageId and the report params once. After that, onResume calls enterPage, which stamps
 * startTime, and onPause calls leavePage, which measures from that stamp, so each resume/pause
 * pair sends one enter event and one leave event. When the KvStore flag "is_first_enter" is false,
 * the activity is added to UserManager in onCreate and removed in onDestroy. Permission results
 * for code 4113 go to the annotated handlers, and touches are passed to DeviceInfoSdk while
 * HomeActivity.isAdInit is true.
 */
package com.dalnora.pack.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.l.o.AntiBaseActivity;

import com.dalnora.pack.HomeActivity;

import device.DeviceInfoSdk;

import app.login.UserManager;

import app.util3.ActivityHolder;
import app.util3.DebugLog;
import app.util3.KvStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

import app.report.EventTracker;
import app.report.LoginHelper;

import app.permission.PermissionRequester;
import app.permission.PermissionReporter;

import app.permission.annotation.PermissionDenied;
import app.permission.annotation.PermissionGranted;
import app.permission.annotation.PermissionNeverAskAgain;

public abstract class AppBaseActivity extends AntiBaseActivity {

    /**
     * Request code shared by the three annotated permission callbacks and the check in
     * onRequestPermissionsResult; only results with this code reach PermissionRequester.
     */
    public static final int PHONESTATUS_PERMISSION_REQUEST_CODE = 4113;
    /**
     * Static, so it holds the class name of whichever subclass instance resumed last; pausing does
     * not clear it.
     */
    public static String currentActivityName = "";
    /**
     * Read from the key_from extra in onCreate and is null when the intent lacks it; getExtraInfo
     * exposes it under "from" only when it is non-empty.
     */
    public String mFrom = "";
    // 跳转数据标识
    public static final String key_extra_info = "key_extra_info";
    // 跳转页面的跳入来源标识
    public static final String key_from = "key_from";
    /**
     * Key whose value leavePage logs from the merged report map; BaseFragment uses the same
     * string.
     */
    public static final String key_extra_scene_info = "local_click_from";
    /**
     * Set from getPageId() in onCreate; while it is empty, onResume and onPause send no page
     * events.
     */
    public String pageId = "";
    public boolean isAdx = false;

    /**
     * True until the first onResume finishes, so a subclass can tell its first resume from later
     * ones.
     */
    protected boolean isFirstResume = true;
    /**
     * Starts true before any resume, is set true by onResume and false by onPause.
     */
    protected boolean isOnResume = true;

    /**
     * JSON array string from the key_extra_info extra, parsed only when getExtraInfo is called.
     */
    private String extraInfo = "";
    /**
     * Wall-clock time of the latest onResume in milliseconds; it is -1 before the first one.
     */
    private long resumeTime = -1;
    /**
     * Snapshot from getReportParams() taken once in onCreate; each page event copies it, so
     * putExtraInfo edits a copy and never this map.
     */
    protected HashMap<String, String> params = null;
    protected long startTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logMessage("onCreate  setStatusBar start-------------");
        initImmersionBar();
        DebugLog.logMessage("onCreate  setStatusBar end-------------");

        // Either extra may be missing, which leaves extraInfo or mFrom null; getExtraInfo and
        // TextUtils.isEmpty handle null.
        if (getIntent() != null) {
            extraInfo = getIntent().getStringExtra(key_extra_info);
            mFrom = getIntent().getStringExtra(key_from);
        }
        // A missing key reads as true, so no registration or auto-login happens until the flag has
        // been stored as false.
        if (!KvStore.getBoolean("is_first_enter", true)) {
            UserManager.getInstance().addActivity(this);
            UserManager.getInstance().tryAutoLogin(0);
        }
        // The subclass overrides run inside this call, so they cannot rely on state that a
        // subclass sets up later in its own onCreate.
        pageId = getPageId();
        params = getReportParams();

    }

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 获取本页面上报参数
     */
    public HashMap<String, String> getReportParams() {
        return null;
    }

    /**
     * Hook called with a fresh copy of the params just before each report, with isEnter true on
     * entry and false on leave; keys added here go into that one event only.
     */
    public void putExtraInfo(boolean isEnter, HashMap<String, String> params) {
    }

    /**
     * 进入页面
     */
    private void enterPage() {
        // Stamped before the report calls, so leavePage measures from the moment entry began.
        startTime = System.currentTimeMillis();
        DebugLog.logDebug("AppBaseActivity", "enterPage:" + pageId);
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        putExtraInfo(true, map);
        EventTracker.reportEntryPage(pageId, map);
        LoginHelper.reportPageEntry(pageId);
        DebugLog.logDebug("AppBaseActivity enterPage params", map.toString());
    }

    /**
     * 页面离开时调用，以精确得到页面停留时长
     */
    private void leavePage() {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        putExtraInfo(false, map);
        // Elapsed milliseconds since the last enterPage; for example, entering at 10000 and
        // leaving at 13500 gives 3500.
        long duration = System.currentTimeMillis() - startTime;
        DebugLog.logDebug("AppBaseActivity", "leavePage:" + pageId + "===duration==" + duration + "======key_extra_scene_info===" + map.get(key_extra_scene_info));
        // Added after putExtraInfo, so it overwrites any "duration" key the hook put in.
        map.put("duration", String.valueOf(duration));
        EventTracker.reportLeavePage(pageId, map);
        LoginHelper.reportPageLeave(pageId, duration);
        DebugLog.logDebug("AppBaseActivity leavePage params", map.toString());
    }

    /**
     * Static helper for the launching side. It stores from under key_from and flattens valueMap
     * into a JSON array of one-entry objects under key_extra_info, the format getExtraInfo reads
     * back. For example, {"a":"1","b":"2"} becomes [{"a":"1"},{"b":"2"}] in the map's iteration
     * order. A null intent still builds the array but writes nothing.
     */
    public static void setFrom(Intent intent, String from, Map<String, String> valueMap) {
        DebugLog.logDebug("setFrom", "from=" + from);
        if (intent != null) {
            intent.putExtra(key_from, from);
        }
        if (valueMap != null) {
            Iterator<Map.Entry<String, String>> iterator = valueMap.entrySet().iterator();
            JSONArray array = new JSONArray();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(key, value);
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // An empty or null valueMap writes no key_extra_info, so an extra already on the
            // intent stays as it was.
            if (array.length() > 0) {
                DebugLog.logDebug("AppBaseActivity", "setFrom from=" + from + "   result=" + array.toString());
                if (intent != null) {
                    intent.putExtra(key_extra_info, array.toString());
                }
            }
        }
    }

    /**
     * Merges the keys of every object in the stored array into one map, with later duplicates
     * overwriting earlier ones. A non-object element makes optJSONObject return null, and the
     * resulting exception is caught, keeping whatever was collected so far. The "from" value is
     * applied last, so it overrides a "from" key from the array.
     */
    public Map<String, String> getExtraInfo() {
        final Map<String, String> result = new HashMap<>();
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                JSONArray objects = new JSONArray(extraInfo);
                int length = objects.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = objects.optJSONObject(i);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // optString turns non-string values such as numbers into their text form.
                        String value = jsonObject.optString(key);
                        DebugLog.logDebug("AppBaseActivity", "getExtraInfo key=" + key + "   value=" + value);
                        result.put(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(mFrom)) {
            result.put("from", mFrom);
        }
        return result;
    }

    @PermissionGranted(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void grantedPhoneStatus() {
        DebugLog.logDebug("bobge", "grantedPhoneStatus");
        // On grant, the holder is reset, whereas both denial paths below mark it resumed instead.
        ActivityHolder.getInstance().reset();
    }

    @PermissionDenied(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void deniedPhoneStatus() {
        DebugLog.logDebug("bobge", "deniedPhoneStatus");
        ActivityHolder.getInstance().markResumed();
        // The boolean separates a plain denial (false) from a never-ask-again denial (true) in the
        // report.
        PermissionReporter.reportDeniedPermissions(false, new String[]{"android.permission.READ_PHONE_STATE"});
    }

    @PermissionNeverAskAgain(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void neverAskPhoneStatus() {
        DebugLog.logDebug("bobge", "neverAskPhoneStatus");
        ActivityHolder.getInstance().markResumed();
        PermissionReporter.reportDeniedPermissions(true, new String[]{"android.permission.READ_PHONE_STATE"});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first for every code; only PHONESTATUS_PERMISSION_REQUEST_CODE is then handed
        // to PermissionRequester together with this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PHONESTATUS_PERMISSION_REQUEST_CODE) {
            PermissionRequester.handleResult(this, requestCode, permissions, grantResults);
        }

    }

    /**
     * Runs before normal dispatch for every touch. While HomeActivity.isAdInit is true, the event
     * also goes to DeviceInfoSdk, and whatever data its callback delivers is reported as
     * "u_on_touch". The return value is always super's, so recording never consumes a touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (HomeActivity.isAdInit) {
            DebugLog.logDebug("MainActivity moveCallBack", DeviceInfoSdk.isTouchEnabled() + " ");
            DeviceInfoSdk.recordTouch(ev, new DeviceInfoSdk.TouchCallback() {
                @Override
                public void onTouchData(Map<String, String> data) {
                    DebugLog.logDebug("MainActivity moveCallBack", data + "  ");
                    EventTracker.reportEvent("u_on_touch", data);
                }
            });
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Page id for reporting; returning an empty string turns off enter and leave events for the
     * subclass.
     */
    public abstract String getPageId();

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updated on every resume, including ones with an empty pageId.
        currentActivityName = this.getClass().getName();
        resumeTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(pageId)) {
            enterPage();
        }
        // Cleared only after enterPage, so the first entry report still runs while isFirstResume
        // is true.
        isFirstResume = false;
        isOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the same check in onResume, so each reported entry gets a leave event with
        // its duration.
        if (!TextUtils.isEmpty(pageId)) {
            leavePage();
        }
        isOnResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks the same flag as onCreate, which decides whether this activity was added to
        // UserManager.
        if (!KvStore.getBoolean("is_first_enter", true)) {
            UserManager.getInstance().removeActivity(this);
        }
    }
}
