/*
 * Checks that permission results reach the methods annotated with the matching request code, with
 * the choice between them set by whether every permission was granted. It also checks that a
 * request asks the system only while permissions are missing. A plain object is enough to receive
 * results, while requesting needs a real activity whose shadow records the request and can grant
 * permissions.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.permission.annotation.PermissionDenied;
import app.permission.annotation.PermissionGranted;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    /**
     * Code 7 has a granted and a denied handler; the code 8 method must never run for code 7
     * results.
     */
    public static class Screen {
        public final List<String> calls = new ArrayList<>();

        @PermissionGranted(7)
        public void granted() {
            calls.add("granted");
        }

        @PermissionDenied(7)
        public void denied() {
            calls.add("denied");
        }

        @PermissionGranted(8)
        public void grantedOtherCode() {
            calls.add("other");
        }
    }

    @Test
    public void resultReachesTheAnnotatedMethodOfItsRequestCode() {
        Screen screen = new Screen();
        // All permissions granted reach the granted handler; a single denial among them reaches
        // the denied handler, giving the order granted, denied.
        PermissionRequester.handleResult(screen, 7, new String[]{"a", "b"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        PermissionRequester.handleResult(screen, 7, new String[]{"a", "b"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("granted", "denied"), screen.calls);
    }

    public static class PermissionActivity extends Activity {
        public final List<String> calls = new ArrayList<>();

        @PermissionGranted(9)
        public void granted() {
            calls.add("granted");
        }
    }

    @Test
    public void requestAsksOnlyForMissingPermissionsAndItsResultReachesTheHandler() {
        PermissionActivity activity = Robolectric.setupActivity(PermissionActivity.class);
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        // READ_PHONE_STATE starts ungranted, so the call issues a real request with code 9 and
        // calls no handler yet.
        PermissionRequester.requestPermissions(activity, 9, permissions);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(9, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
        assertEquals(0, activity.calls.size());

        // The shadow grants the permission before the result arrives, so the follow-up request
        // finds it granted; this result adds the first "granted".
        shadowOf(activity).grantPermissions(permissions);
        PermissionRequester.onRequestPermissionsResult(activity, 9, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once granted, a new request answers at once without asking.
        PermissionRequester.requestPermissions(activity, 9, permissions);
        assertEquals(Arrays.asList("granted", "granted"), activity.calls);
        // The second request added the second "granted" without asking, so the last recorded
        // request is still the first one.
        assertEquals(request, shadowOf(activity).getLastRequestedPermission());
    }
}
