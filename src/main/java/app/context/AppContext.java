/*
 * Keeps one process-wide Context in a static field; it is null until setContext runs.
 */
package app.context;

import android.content.Context;

//整个应用保持一个context引用,其他地方可以直接获取AppContext.getContext()
public class AppContext {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContext.context = context;
    }
}
