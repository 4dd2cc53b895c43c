/*
 * Drives the settings screen end to end through the app's own navigation. Setup marks first-start
 * consent given, logs in through the WeChat response screen, opens the withdraw screen with a
 * "from" extra of 5 and taps its settings button, so every test starts on that settings activity.
 * tap drains the main looper so a click's effects land before the next assertion. next turns the
 * newest started intent into a built activity the test can keep tapping. Login state and the
 * recommendation switch live in the UserManager singleton and on the server, and the tests read
 * them back from there.
 */
package com.dalnora.pack.fragment.withdraw;

import static com.dalnora.pack.fragment.withdraw.WithdrawFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.fragment.withdraw.setting.BarrageActivity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalizedActivity;
import com.dalnora.pack.web.X5WebViewActivity;
import com.dalnora.pack.web.jsModel.InJavaScriptLocalObj;
import com.tencent.smtt.sdk.WebView;
import com.zentalor.zsjc.R;
import com.zentalor.zsjc.host.PhoneHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.login.UserManager;
import app.util3.KvStore;

/** The settings screen, reached from the withdraw page, against the running stub server as a WeChat user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingsFlowTest {

    /**
     * Built in setup from the intent the withdraw screen started. Later intents sent from here are
     * checked with next or with its shadow.
     */
    private PersonalSettingsActivity settings;

    /** A finger's tap on the view; the click it makes runs on the main looper. */
    static void tap(View view) {
        PhoneHost.tap(view);
        // Without this idle, the click and anything it posts would still be queued when the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app asked for last, started as Android would. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = null;
        // Drains the whole queue of started intents and keeps only the last one. Activities asked
        // for earlier, such as during login or setup, are discarded and never checked.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        // Fails if nothing was started since the queue was last drained, then checks that the
        // newest request targets the expected class.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views exist for the
        // caller's findViewById.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Before
    public void openSettingsAsWechatUser() throws Exception {
        KvStore.putBoolean("is_first_enter", false); // the first start's consent was given
        WithdrawFlowTest.wechatLogin();
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class,
                new Intent().putExtra("from", 5)).setup().get();
        tap(withdraw.findViewById(R.id.withdraw_set));
        // Fails here if tapping withdraw_set did not start the settings screen.
        settings = next(PersonalSettingsActivity.class);
    }

    @Test
    public void barrageRowOpensItsScreenAndRecommendationSwitchIsSavedOnServer() throws Exception {
        tap(settings.findViewById(R.id.danmu));
        // Only checks that the barrage screen was asked for; the built instance is discarded and
        // the test goes on tapping the settings screen.
        next(BarrageActivity.class);

        tap(settings.findViewById(R.id.personalized));
        PersonalizedActivity personalized = next(PersonalizedActivity.class);
        // After login the switch reads 1, and the tap flips the in-memory value to 0 at once,
        // before any server reply.
        assertEquals(1, UserManager.getInstance().recoSwitch);
        tap(personalized.findViewById(R.id.checkbox_icon));
        assertEquals(0, UserManager.getInstance().recoSwitch);
        Thread.sleep(1000); // the switch's post, whose answer the screen ignores

        // Forcing the local value back to 1 and fetching user info proves the 0 was saved on the
        // server: the wait passes only once updateUserInfo's reply writes 0 back.
        UserManager.getInstance().recoSwitch = 1;
        UserManager.getInstance().updateUserInfo(null);
        waitFor(() -> UserManager.getInstance().recoSwitch == 0);
    }

    @Test
    public void helpPageHasTheBridgeWhoseCallsGoHomeAndClose() throws Exception {
        tap(settings.findViewById(R.id.btn_personal_kefu));
        X5WebViewActivity web = next(X5WebViewActivity.class);
        // The WebView is expected as the first child of web_view_parent. Its getView gives the
        // platform WebView whose shadow records loads and JavaScript interfaces.
        WebView x5 = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_parent)).getChildAt(0);
        ShadowWebView page = shadowOf((android.webkit.WebView) x5.getView());
        assertEquals("http://api.example/media/help.html", page.getLastLoadedUrl());
        // Fetches the object registered under "JSObj", the name page scripts use to call into
        // Java.
        InJavaScriptLocalObj bridge = (InJavaScriptLocalObj) page.getJavascriptInterface("JSObj");

        bridge.jumpToHomeTab();
        // Polled rather than asserted, since the page may finish after posting to the main thread.
        waitFor(web::isFinishing);
        Intent home = shadowOf(web).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // closePage goes through the same web activity's start queue; its intent must point at the
        // welcome screen, and the settings screen must be finishing too.
        bridge.closePage();
        Intent welcome = shadowOf(web).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logoutReturnsToTheWelcomeScreen() throws Exception {
        // Logging out ends the session, closes settings and leaves the welcome screen as the
        // newest request.
        tap(settings.findViewById(R.id.tv_logout));
        assertFalse(UserManager.getInstance().isUserLogin());
        assertTrue(settings.isFinishing());
        next(WelcomeActivity.class);
    }
}
