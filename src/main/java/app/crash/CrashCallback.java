/*
 * Declares prepare and init callbacks, each taking an Android Context.
 */
package app.crash;

import android.content.Context;

public interface CrashCallback {

    void prepare(Context context);

    void init(Context context);
}
