/*
 * Creates an ActivityCountdownView bound to the given activity.
 */
package sdk.countdown;

import android.app.Activity;

import countdown.ActivityCountdownView;

public class CountdownFactory {
    public static ActivityCountdownView create(Activity context) {
        return new ActivityCountdownView(context);
    }
}
