/*
 * Looks up the platform's navigation_bar_height dimension by name at runtime; getIdentifier
 * returns 0 when no such resource exists.
 */
package screen;

import android.content.Context;

/**
 * Screen measures the popups read.
 */
public class ScreenUtil {

    /** Height in px of the system navigation bar, 0 when the system has none. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
