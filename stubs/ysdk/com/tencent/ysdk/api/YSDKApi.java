// Stands in for Tencent YSDK's YSDKApi (com.tencent.ysdk, not served): plain stand-in; no YSDK screen is open here to take activity results.
package com.tencent.ysdk.api;

import android.content.Intent;

public class YSDKApi {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
