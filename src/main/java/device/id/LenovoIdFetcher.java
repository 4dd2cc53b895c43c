// Plain stand-in for a phone maker's device-id service (a device service, not rebuilt): as VendorIdFetcher, no id on this device.
package device.id;

import android.content.Context;

public class LenovoIdFetcher extends VendorIdFetcher {
    public LenovoIdFetcher(Context context) {
        super(context);
    }
}
