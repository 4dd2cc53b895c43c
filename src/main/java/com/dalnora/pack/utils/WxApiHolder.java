/*
 * Creates a shared IWXAPI and registers the app id from AppConfig when constructed.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiHolder {
    /**
     * Static, so every instance returns the most recently created client; a null context keeps the
     * previous one.
     */
    public static IWXAPI api;
    public WxApiHolder(Context context) {
        if (context == null) {
            return;
        }
        api = WXAPIFactory.createWXAPI(context, AppConfig.getWechatAppId(), true);
        api.registerApp(AppConfig.getWechatAppId());
    }

    public IWXAPI getApi() {
        return api;
    }
}
