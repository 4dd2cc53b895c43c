/*
 * Checks that InstallConfigBuilder rejects incomplete parameters and fills in defaults, and that
 * DeviceIdManager keeps one device id until it is reset.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertRejected(InstallConfigBuilder builder) {
        // Passes only when build throws IllegalArgumentException; a normal return reaches fail(),
        // and any other exception fails the test.
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void buildChecksItsParametersAndDefaultsTheChannel() {
        InstallConfigBuilder builder = new InstallConfigBuilder().setContext(context).setAppId(7).setAppKey("key");
        // Context, app id and key alone are rejected; adding the app name is still rejected until
        // an event dependency is set.
        assertRejected(builder);
        builder.setAppName("drama");
        assertRejected(builder);
        AppConfig config = builder.setEventDependency(new EventDependency() {}).build();
        // No channel was set, so it defaults to the app key.
        assertEquals("key", config.getChannel());
        assertEquals(7, config.getAppId());
        assertTrue(config.isTrackActivities());
        assertTrue(config.getReporter() instanceof DefaultAppInfoProvider);
    }

    @Test
    public void deviceIdIsKeptUntilReset() {
        String id = DeviceIdManager.getDeviceId(context);
        // The same id comes back after the static field is cleared.
        DeviceIdManager.deviceId = null;
        assertEquals(id, DeviceIdManager.getDeviceId(context));
        // reset clears cdid from applog_stats; with device_id_prefs also cleared, the next id
        // differs from the first.
        DeviceIdManager.reset(context);
        context.getSharedPreferences("device_id_prefs", 0).edit().clear().commit();
        assertFalse(context.getSharedPreferences("applog_stats", 0).contains("cdid"));
        assertNotEquals(id, DeviceIdManager.getDeviceId(context));
    }
}
