/*
 * Sends analytics events through ReportEngine, first adding device id, tourist flag, user id and
 * gender to each event's map. The stored flag "is_first_enter", true when unset, gates everything.
 * While it is true, page events are dropped and reportEventOrCache appends events to a JSON list
 * in KvStore on a background thread. Once it is false, events go straight to ReportEngine.
 * initTracker must run before any reporting: it configures the engine and gives it an identity
 * that reads this class's static user fields. That identity reads the fields on each call, so
 * values set through the setters take effect from then on.
 */
package app.report;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dalnora.pack.utils.AppConfig;
import com.g.is.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.login.UserManager;
import app.net.DeviceInfo;
import app.net.ReportEngine;
import app.net.ReportIdentity;
import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;
import app.util3.KvStore;
import app.util3.PriorityThreadFactory;

public class EventTracker {
  /**
   * Public static and set without locking; the identity callbacks read them from whatever thread
   * ReportEngine uses.
   */
  public static String userInfoJson;
  public static String userId;
  public static String accessToken;

  public static void reportLeavePage(String page, Map<String, String> map) {
    // Page events are dropped, not cached, before the first entry.
    if (KvStore.getBoolean("is_first_enter", true)) return;
    // The map must be non-null here, since act_page is then put into it directly.
    addCommonParams(map);
    map.put("act_page", page);
    // Leaving a page is sent with reportEventImmediate, while entering uses reportEvent.
    ReportEngine.ensureInstance().reportEventImmediate("b_leave_page", map);
    DebugLog.logDebug("ReportBoxTracker", "eventName=b_leave_page act_page=" + page);
  }

  public static void reportEntryPage(String page, Map<String, String> map) {
    if (KvStore.getBoolean("is_first_enter", true)) return;
    addCommonParams(map);
    map.put("act_page", page);
    ReportEngine.ensureInstance().reportEvent("b_entry_page", map);
    DebugLog.logDebug("ReportBoxTracker", "eventName=b_entry_page act_page=" + page);
  }

  public static void reportEvent(String eventName, Map<String, String> map) {
    try {
      // A null map is replaced so the common parameters still have somewhere to go.
      if (map == null) {
        map = new HashMap<>();
      }
      DebugLog.logDebug("ReportBoxTracker", "eventName= " + eventName);
      addCommonParams(map);
      ReportEngine.ensureInstance().reportEventImmediate(eventName, map);
    } catch (Exception e) {
      DebugLog.logDebug("ReportBoxTracker", "error=" + e.getMessage());
    }
  }

  /**
   * Writes into the caller's map in place, replacing any values already stored under these four
   * keys.
   */
  public static void addCommonParams(Map<String, String> map) {
    if (map == null) {
      map = new HashMap<>();
    }
    map.put("device_id", DeviceInfo.getDeviceId());
    // The tourist flag is sent as the text "true" or "false".
    map.put("is_travel", UserManager.getInstance().isTourist() + "");
    map.put("user_id", UserManager.getInstance().getUserIdValue());
    map.put("gender",UserManager.getInstance().getGender());
  }

  public static void reportEventOrCache(final String eventName, Map<String, String> params) {
    // Read once per call, so an event reported just as the flag changes follows the value seen
    // here.
    boolean isFirstEnter = KvStore.getBoolean("is_first_enter", true);
    DebugLog.logDebug("AppReportEngine", "" + isFirstEnter);
    if (isFirstEnter) {
      // The map is serialized only when the thread runs, so changes the caller makes before then
      // end up in the cache. Cached events get no common parameters here.
      final Map<String, String> cachedParams = params;
      // Before the first entry, events are queued in the local cache instead of being reported
      PriorityThreadFactory.create("tracker_cache", new Runnable() {
        @Override
        public void run() {
          // The cache is a JSON array of strings. Each string is an object such as
          // {"event_name":"b_launch_app","params":"{\"to_page\":\"p_splash\"}"}, where params is
          // itself a JSON string.
          // One thread at a time reads and rewrites it, so events reported together are all kept.
          synchronized (EventTracker.class) {
          String cacheString = KvStore.getString("key_tracker_cache", "");
          List<String> eventList = new ArrayList<>();
          // An empty or missing cache starts a new list.
          if (!TextUtils.isEmpty(cacheString)) {
            JSONArray array = JSON.parseArray(cacheString);
            for (int i = 0; i < array.size(); i++) {
              eventList.add(array.get(i).toString());
            }
          }

          Map<String, String> map = new HashMap<>();
          map.put("event_name", eventName);
          map.put("params", JSON.toJSONString(cachedParams));
          // The new event is appended, so the cache keeps events in the order their threads ran.
          eventList.add(JSON.toJSONString(map));

          String newCacheString = JSON.toJSONString(eventList);
          DebugLog.logDebug("saveString", newCacheString);
          // The whole list is rewritten each time, which is why the read and write sit in one
          // synchronized block.
          KvStore.putString("key_tracker_cache", newCacheString);
          }
        }
      }).start();
    } else {
      try {
        if (params == null) {
          params = new HashMap<>();
        }
        DebugLog.logDebug("ReportBoxTracker", "eventName= " + eventName);
        // Common parameters are added only on this direct path, not to cached events.
        addCommonParams(params);
        ReportEngine.ensureInstance().reportEvent(eventName, params);
      } catch (Exception e) {
        DebugLog.logDebug("ReportBoxTracker", "error=" + e.getMessage());
      }
    }
  }


  /**
   * Must run before any event reaches ReportEngine, because it calls ReportEngine.init. The launch
   * event sent at its end goes into the cache while the first-entry flag is still set.
   */
  public static void initTracker() {
    ReportEngine.ReportConfigBuilder configBuilder = new ReportEngine.ReportConfigBuilder()
        .setChannel(ChannelUtil.getChannel(AppContext.getContext()))
        .setDebug(false)
        .setProject(AppConfig.getAppName())
        .setLogStore(AppConfig.getChannelName())
        .setIdentity(new ReportIdentity() {
          // Returns the userId field, which stays null until setUserId is called.
          @Override
          public String getSmId() {
            return EventTracker.getUserId();
          }

          @Override
          public String getOaid() {
            // Returns accessToken as the Oaid value, read afresh on each call.
            return EventTracker.getAccessToken();
          }

          @Override
          public com.g.is.UserInfo getUserInfo() {
            // Parses the stored user JSON again on every call.
            return com.g.is.UserInfo
                    .fromJson(EventTracker.getUserInfoJson());
          }
        });
    ReportEngine.init(AppContext.getContext(), configBuilder);

    HashMap<String, String> map = new HashMap<>();
    map.put("to_page", "p_splash");
    reportEventOrCache("b_launch_app", map);
  }

  public static String getUserId() {
    return userId;
  }

  public static String getUserInfoJson() {
    return userInfoJson;
  }

  public static void setUserInfoJson(String s) {
    userInfoJson = s;
  }

  public static String getAccessToken() {
    return accessToken;
  }

  public static void setAccessToken(String s) {
    accessToken = s;
  }

  public static void setUserId(String s) {
    userId = s;
  }
}
