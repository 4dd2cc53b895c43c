// Plain stand-in for a phone maker's device-id provider (a device service, not rebuilt): this device has none, so read gives null.
package device.id;

import android.content.Context;

public class VivoIdReader {
    public VivoIdReader(Context context) {
    }

    public String read() {
        return null;
    }
}
