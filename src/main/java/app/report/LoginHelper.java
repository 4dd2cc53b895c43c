/*
 * Static helpers, each of which builds a new string map and sends one named event through
 * ReportHandler.onCoreEvent. Unlike EventTracker, they add no common parameters and do not check
 * the first-entry flag.
 */
package app.report;

import com.lannevel.adx.sdk.tracker.ReportHandler;

import java.util.HashMap;
import java.util.Map;

public class LoginHelper {

  public static void reportRegister() {
    HashMap<String, String> map = new HashMap<>();
    ReportHandler.onCoreEvent("register", map);
  }

  /**
   * Page data goes under "page_id", and stayTime is sent as decimal text; its units are not set
   * here.
   */
  public static void reportPageLeave(String pageName, long stayTime) {

    Map<String, String> params = new HashMap<>();
    params.put("page_id", pageName);
    params.put("duration", String.valueOf(stayTime));
    ReportHandler.onCoreEvent("b_leave_page",params);
  }

  public static void reportAppLaunch() {
    HashMap<String, String> map = new HashMap<>();
    ReportHandler.onCoreEvent("app_launch", map);
  }

  public static void reportActivate() {
    HashMap<String, String> map = new HashMap<>();
    ReportHandler.onCoreEvent("activate", map);
  }

  public static void reportPageEntry(String pageName) {
    Map<String, String> map = new HashMap<>();
    map.put("page_id", pageName);
    ReportHandler.onCoreEvent("b_entry_page", map);
  }

  // 申请提现
  public static void reportCashOut(String amount, int code, String msg) {
    // amount is passed through as given, and code is sent as decimal text.
    Map<String, String> params = new HashMap<>();
    params.put("amount", amount);
    params.put("code", String.valueOf(code));
    params.put("message", msg);
    ReportHandler.onCoreEvent("cash_out", params);
  }

  public static void reportRegistrationComplete(String userId, int code) {
    Map<String, String> params = new HashMap<>();
    params.put("user_id", userId);
    // code is converted the same way as String.valueOf, for example 200 becomes "200".
    params.put("code", code+"");
    ReportHandler.onCoreEvent("complete_registration", params);
  }

}
