/*
 * Caches the application Context in a static field on the first init, throwing when AppContext has
 * none yet.
 */
package app.prefs;

import android.content.Context;

import app.context.AppContext;

public class SpUtil {

    public static Context context;

    public static void init(){
        if (context==null){
            context = AppContext.getContext();
            if ( context == null ) {
                throw new RuntimeException("mContext is null，init() method is not execute");
            }
        }
    }
}
