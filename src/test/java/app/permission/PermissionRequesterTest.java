package app.permission;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.permission.annotation.PermissionDenied;
import app.permission.annotation.PermissionGranted;

public class PermissionRequesterTest {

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
        PermissionRequester.handleResult(screen, 7, new String[]{"a", "b"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        PermissionRequester.handleResult(screen, 7, new String[]{"a", "b"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("granted", "denied"), screen.calls);
    }
}
