/*
 * Exercises the report engine end to end: events pass through it to the log producer client, and
 * the tests read the client's recorded logs back. The engine also fetches a log-service token from
 * the backend into shared preferences on its own. Each test re-initialises the engine with a fixed
 * project, log store, channel and identity, so the device, channel and user fields on every log
 * can be compared with known values. The crash handler is checked as one more producer of such
 * logs.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.dalnora.pack.utils.CrashHandler;
import com.g.is.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportEngineTest {
    private Application app;

    @Before
    public void startEngine() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test; the identity's user info JSON supplies the user_id, gender and
        // create_time that the page-event test expects on each log.
        ReportEngine.init(app, new ReportEngine.ReportConfigBuilder()
                .setProject("zsjc")
                .setLogStore("no_sign")
                .setChannel("no_sign")
                .setIdentity(new ReportIdentity() {
                    @Override
                    public String getOaid() {
                        return "oaid-1";
                    }

                    @Override
                    public String getSmId() {
                        return "sm-1";
                    }

                    @Override
                    public UserInfo getUserInfo() {
                        return UserInfo.fromJson("{\"user_id\":\"42\",\"gender\":\"1\",\"create_time\":\"1700000000\"}");
                    }
                }));
    }

    /**
     * Walks the recorded logs from the newest back, so the latest record wins when an event was
     * logged more than once; fails with the whole list when none matches.
     */
    private static Map<String, String> lastLog(String eventName) {
        List<Map<String, String>> logs = LogProducerClient.getLogs();
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (eventName.equals(logs.get(i).get("event_name"))) {
                return logs.get(i);
            }
        }
        throw new AssertionError("no " + eventName + " in " + logs);
    }

    @Test
    public void pageEventsCarryDeviceAndUserFields() {
        Map<String, String> params = new HashMap<>();
        params.put("act_page", "p_home");
        // One event goes through reportEvent and one through reportEventImmediate, so the loop
        // below checks that both paths add the same common fields.
        ReportEngine.getInstance().reportEvent("b_entry_page", params);
        ReportEngine.getInstance().reportEventImmediate("b_leave_page", params);

        for (String name : new String[]{"b_entry_page", "b_leave_page"}) {
            Map<String, String> log = lastLog(name);
            assertEquals("p_home", log.get("act_page"));
            assertEquals(Build.MODEL, log.get("phone_model"));
            assertEquals(app.getPackageName(), log.get("package_name"));
            assertEquals("no_sign", log.get("channel_name"));
            assertEquals("sm-1", log.get("sm_id"));
            assertEquals("42", log.get("user_id"));
            assertEquals("1", log.get("gender"));
            assertEquals("1700000000", log.get("create_time"));
        }
    }

    @Test
    public void slsTokenIsFetchedFromTheBackendAndKept() throws Exception {
        // The fetch starts from init alone; polling for up to 15 seconds in 100 ms steps waits for
        // the config JSON to land under report_sdk_sls_config in the d_data preferences.
        SharedPreferences prefs = app.getSharedPreferences("d_data", 0);
        long until = System.currentTimeMillis() + 15000;
        while (prefs.getString("report_sdk_sls_config", "").isEmpty() && System.currentTimeMillis() < until) {
            // Retrofit hands its callback to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        JSONObject config = new JSONObject(prefs.getString("report_sdk_sls_config", "{}"));
        assertTrue(config.optString("access_key_id").length() > 0);
        assertTrue(config.optString("token").length() > 0);
        // The server time plus the token lifetime, as kept in SlsConfigManager, must not count as
        // expired.
        assertFalse(SlsConfigManager.isExpired(SlsConfigManager.serverTime + SlsConfigManager.tokenExpireTime));
    }

    @Test
    public void uncaughtExceptionIsReportedByTheCrashHandler() {
        // handleException is called directly instead of throwing, so the report is made without
        // ending the test thread; the message must hold the exception's class and text and a
        // versionName entry.
        CrashHandler.getInstance().init(app);
        CrashHandler.getInstance().handleException(new IllegalStateException("boom in test"));

        String message = lastLog("Crash_Report").get("err_msg");
        assertTrue(message.contains("IllegalStateException: boom in test"));
        assertTrue(message.contains("versionName="));
    }
}
