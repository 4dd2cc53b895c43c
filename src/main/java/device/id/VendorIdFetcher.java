// Plain stand-in for a phone maker's device-id service (a device service, not rebuilt): this device has none, so the id comes back null.
package device.id;

import android.content.Context;

public class VendorIdFetcher {
    public final Context context;

    public VendorIdFetcher(Context context) {
        this.context = context;
    }

    public void fetch(DeviceIdFetcher.IdCallback callback) {
        if (callback != null) {
            callback.onIdLoaded(null);
        }
    }
}
