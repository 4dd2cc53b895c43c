/*
 * Base for typed remote-command checks. A subclass names its type and handles a message, and
 * report logs a failure as a warning under the "CloudCheck" tag, prefixed by that type.
 */
package app.diagnose;

import android.util.Log;

import org.json.JSONException;

/**
 * Base of the typed remote-command checks ("sp", "abtest", "patch", "custom").
 */
public abstract class CheckBase {
    public abstract boolean check(CloudMessage message) throws JSONException;

    public abstract String getType();

    /**
     * Reports that the command could not be carried out.
     */
    public void report(String error, CloudMessage message) {
        Log.w("CloudCheck", getType() + ": " + error + " " + message);
    }
}
