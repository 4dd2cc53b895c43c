package app.diagnose;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the parameters as JSON but always returns false.
 */
public class PatchCheck extends CheckBase {

    @Override
    public boolean check(CloudMessage message) throws JSONException {
        // A malformed parameter string throws JSONException to the caller.
        JSONObject params = new JSONObject (message.mParams);
        return false;
    }

    @Override
    public String getType() {
        return "patch";
    }
}
