/*
 * Checks that AppInfoHolder returns one shared AppInfo whatever int it is given, filled with this
 * app's package name and version, the version code as a string.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInfoHolderTest {

    @Test
    public void givesThisAppsPackageAndVersion() {
        AppInfo info = AppInfoHolder.getInstance().getInfo(0);
        assertSame(info, AppInfoHolder.getInstance().getInfo(1));
        assertEquals("com.zentalor.zsjc", info.getPackageName());
        assertEquals("1.0", info.getVersionName());
        assertEquals("1", info.getVersionCode());
    }
}
