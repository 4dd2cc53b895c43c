package app.diagnose;

import org.json.JSONObject;

/**
 * Holds one diagnostic command; the raw parameter string is kept alongside its parsed form.
 */
public class CloudMessage{
    public String mParams;
    public String mType;
    public JSONObject jsonParams;
    public String commandId;

    @Override
    public String toString() {
        // The send_time field is always printed as 0.
        return "CloudMessage{" +
                "mParams='" + mParams + '\'' +
                ", mType=" + mType +
                ", send_time=" + 0 +
                ", command_id='" + commandId + '\'' +
                '}';
    }
}
