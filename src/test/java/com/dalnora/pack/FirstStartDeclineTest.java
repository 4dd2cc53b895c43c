/*
 * Launches the app for the first time on the phone host and checks that declining the consent
 * dialog on the welcome screen closes the app.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertTrue;

import com.zentalor.zsjc.host.PhoneHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A first start from the launcher, with the start command's phone host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirstStartDeclineTest {

    @Test
    public void firstStartShowsTheConsentAndDecliningClosesTheApp() throws Exception {
        PhoneHost phone = new PhoneHost();
        phone.launch();
        // The screen dump serves as the failure message; the decline button is matched by its
        // label and its dialog_cancel id.
        assertTrue(phone.screen(), phone.waitFor(() -> phone.screen().contains("不同意  #dialog_cancel"), 10));
        assertTrue(phone.top() instanceof WelcomeActivity);
        phone.act("tap 不同意");
        // No activity on top means the app has closed.
        assertTrue(phone.screen(), phone.waitFor(() -> phone.top() == null, 5));
    }
}
