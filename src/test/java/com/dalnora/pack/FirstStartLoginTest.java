/*
 * Follows a first start through the consent dialog, the login dialog and the home screen on the
 * phone host. The user must end logged in with a full account rather than as a guest, and home
 * must show four tabs.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.host.PhoneHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.login.UserManager;

/** A first start from the launcher against the backend stand-in, with the start command's phone host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirstStartLoginTest {

    @Test
    public void acceptingLeadsThroughTheWeChatLoginToHomeWithItsTabs() throws Exception {
        PhoneHost phone = new PhoneHost();
        phone.launch();
        assertTrue(phone.screen(), phone.waitFor(() -> phone.screen().contains("同意  #dialog_ok"), 10));
        phone.act("tap 同意");
        // The login gate: the review flag from the backend is 0, so WeChat's login dialog shows.
        assertTrue(phone.screen(), phone.waitFor(() -> phone.screen().contains("#tv_user_rules"), 20));
        // The check box has to be ticked before the login button is tapped.
        phone.act("tap check_box");
        phone.act("tap ib_wx_login_btn");
        assertTrue(phone.screen(), phone.waitFor(() -> phone.top() instanceof HomeActivity, 20));
        assertTrue(UserManager.getInstance().isUserLogin());
        // isTourist being false shows that the login came from the login button, not the guest
        // path.
        assertFalse(UserManager.getInstance().isTourist());
        ViewPager tabs = phone.top().findViewById(R.id.view_pager);
        assertEquals(4, tabs.getAdapter().getCount());
    }
}
