/*
 * Clicks JumpClickListener in three cases that vary the installed package and the deep link, using
 * Robolectric's package manager, application and toast shadows. setUp shows a fresh dialog and
 * clears ReportHandler.recentEvents before each test, so the dismiss and reporting checks start
 * from a known state. The listener receives the dialog, a context, a package name, a null
 * argument, a link and a string resource for the failure toast. The cancel string serves as that
 * text so the toast can be compared to a known resource.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.lannevel.adx.sdk.tracker.ReportHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JumpClickListenerTest {
    private Application app;
    private Dialog dialog;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dialog = new Dialog(app);
        dialog.show();
        // recentEvents is static, so without this clear an "adx_jump" left by an earlier test
        // could satisfy a later check.
        ReportHandler.recentEvents.clear();
    }

    @Test
    public void installedAppOpensTheDeepLink() {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.shop";
        shadowOf(app.getPackageManager()).installPackage(pkg);

        new JumpClickListener(dialog, app, "com.example.shop", null, "shop://item/7", android.R.string.cancel)
                .onClick(null);

        assertFalse(dialog.isShowing());
        assertTrue(ReportHandler.recentEvents.contains("adx_jump"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("shop://item/7"), started.getData());
        // NEW_TASK is required when an activity is started from an Application context rather than
        // an Activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void installedAppWithNoLauncherAndNoDeepLinkShowsTheFailToast() {
        // The package is registered with no activities, so it has no launch intent, and the empty
        // link leaves nothing to open.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.service";
        shadowOf(app.getPackageManager()).installPackage(pkg);

        new JumpClickListener(dialog, app, "com.example.service", null, "", android.R.string.cancel)
                .onClick(null);

        // Neither the deep link nor a launcher start happens; only the failure toast shows the
        // resource text.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getText(android.R.string.cancel).toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingAppShowsTheFailToast() {
        new JumpClickListener(dialog, app, "com.example.absent", null, "shop://item/7", android.R.string.cancel)
                .onClick(null);

        // The dialog is dismissed even though the package is absent and nothing is started.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getText(android.R.string.cancel).toString(), ShadowToast.getTextOfLatestToast());
    }
}
