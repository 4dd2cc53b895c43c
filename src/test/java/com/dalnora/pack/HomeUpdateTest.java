/*
 * Builds an empty APK whose zip comment names the channel "legacy", points the application at it,
 * opens the home screen and waits for the update dialog that this channel brings up. The dialog
 * must offer exit and download and must refuse to be cancelled. Tapping exit must finish home.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.zentalor.zsjc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home page's update check against the running stub server, for an APK of a retired channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeUpdateTest {

    @Test
    public void retiredChannelGetsTheForcedUpdateDialog() throws Exception {
        // The channel is the installed APK's zip comment.
        File apk = File.createTempFile("legacy", ".apk");
        // An empty zip carrying only a comment is enough, since the channel is read from the
        // comment.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.setComment("legacy");
        }
        // Pointing sourceDir at the file makes it the installed APK the app reads.
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Advances five seconds of main-looper time so that home's delayed start-up work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog update = null;
        // Polls up to 200 times at 50 ms, about ten seconds, for a showing dialog with a btn_left,
        // which marks it as the update dialog.
        for (int i = 0; i < 200 && update == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.btn_left) != null) {
                    update = d;
                }
            }
        }
        assertNotNull(update);
        assertEquals("exit", ((TextView) update.findViewById(R.id.btn_left)).getText().toString());
        assertEquals("download", ((TextView) update.findViewById(R.id.btn_right)).getText().toString());
        // Not cancelable, so the dialog can be left only through its buttons.
        assertFalse(shadowOf(update).isCancelable());
        update.findViewById(R.id.btn_left).performClick();
        assertTrue(home.isFinishing());
    }
}
