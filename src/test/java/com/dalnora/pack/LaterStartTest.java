/*
 * Replays a later start on the phone host: the first-enter flag is set false, the first-enter time
 * is recorded and a guest account is logged in before the launch. The welcome screen must show the
 * splash ad and hand over to home. Neither the consent dialog nor the login dialog may show at any
 * point.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.host.PhoneHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.login.UserManager;
import app.util3.KvStore;

/** A later start from the launcher, with the start command's phone host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaterStartTest {

    @Test
    public void laterStartShowsTheSplashAdThenHome() throws Exception {
        PhoneHost phone = new PhoneHost();
        // What an earlier start left: the consent given and an account on the backend stand-in;
        // and the Application's start-up step of a later start (the ads start once the OAID is known).
        KvStore.putBoolean("is_first_enter", false);
        ((BaseApplication) RuntimeEnvironment.getApplication()).recordFirstEnterTime();
        // Logs in as a guest and waits for it, so the launch finds an existing account.
        UserManager.getInstance().touristLogin();
        assertTrue(phone.waitFor(() -> UserManager.getInstance().isUserLogin(), 10));
        phone.launch();
        // The splash ad's text appears on the welcome screen.
        assertTrue(phone.screen(), phone.waitFor(() -> phone.screen().contains("Kuaishou splash"), 10));
        assertTrue(phone.top() instanceof WelcomeActivity);
        assertTrue(phone.screen(), phone.waitFor(() -> phone.top() instanceof HomeActivity, 15));
        // Checks every dialog shown during the run: none may be the consent dialog (dialog_ok) or
        // the login dialog (tv_user_rules).
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.dialog_ok));
            assertNull(dialog.findViewById(R.id.tv_user_rules));
        }
    }
}
