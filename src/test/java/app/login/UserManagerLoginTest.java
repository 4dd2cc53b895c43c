/*
 * Drives the account manager's guest login and its failing auto-login against the backend that
 * initHttp sets up, counting account-state callbacks to know when the asynchronous answer has been
 * handled. Each test starts from a fresh manager singleton with no stored account id. While
 * waiting, the test idles the main looper so that callbacks posted there can run.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnora.pack.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util3.KvStore;

/**
 * UserManager against the running stand-in backend (stubs/server): the guest login and the error
 * path of a failed answer.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerLoginTest {
    /**
     * A one-element array lets the anonymous listener bump the count; it counts accountStateChange
     * calls since setUp.
     */
    private final int[] stateChanges = new int[1];
    private UserManager userManager;

    @Before
    public void setUp() {
        ((BaseApplication) org.robolectric.RuntimeEnvironment.getApplication()).initHttp();
        // Removing the stored id and nulling the static instance make getInstance build a manager
        // that starts logged out, as the first test asserts.
        KvStore.removeKey("key_user_account_yid");
        UserManager.instance = null;
        userManager = UserManager.getInstance();
        userManager.addAccountListener(new UserManager.AccountListener() {
            @Override
            public void accountStateChange() {
                stateChanges[0]++;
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
        });
        // Runs whatever registering the listener posted before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 20 seconds, idling the main looper every 20 ms, and fails if no state change
     * arrived.
     */
    private void waitForStateChange() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (stateChanges[0] == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("listeners were not told", stateChanges[0] > 0);
    }

    @Test
    public void guestLoginStoresTheServersAccountAndTellsTheListeners() throws Exception {
        assertFalse(userManager.isUserLogin());
        userManager.touristLogin();
        waitForStateChange();
        // The id the login stored must be the one the manager now reports; the user id must be
        // non-empty and stored under its own key.
        String yid = KvStore.getString("key_user_account_yid", "");
        assertTrue(userManager.isUserLogin());
        assertEquals(yid, UserManager.currentYid());
        assertFalse(UserManager.getUserId().isEmpty());
        assertEquals(UserManager.getUserId(), KvStore.getString("key_user_account_uid", ""));
    }

    @Test
    public void failedAutoLoginLogsOutAndClearsTheStoredAccount() throws Exception {
        // Stores an account the backend does not know and makes it current, so the auto-login
        // answer fails; the manager must then log out and clear the stored id.
        userManager.saveAccount("unknown-account", "someone", "42");
        userManager.setYid("unknown-account");
        userManager.tryAutoLogin(0);
        waitForStateChange();
        assertFalse(userManager.isUserLogin());
        assertEquals("", KvStore.getString("key_user_account_yid", ""));
    }
}
