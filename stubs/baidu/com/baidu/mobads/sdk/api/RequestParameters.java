// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    public final Map<String, String> custExt = new HashMap<>();
    public final Map<String, String> extras = new HashMap<>();
    public int width;
    public int height;

    public static class Builder {
        private final RequestParameters params = new RequestParameters();

        public Builder addCustExt(String key, String value) { params.custExt.put(key, value); return this; }
        public Builder addExtra(String key, String value) { params.extras.put(key, value); return this; }
        public Builder setWidth(int width) { params.width = width; return this; }
        public Builder setHeight(int height) { params.height = height; return this; }
        /**
         * Ignored here; the SDK uses it for its app download confirmation.
         */
        public Builder downloadAppConfirmPolicy(int policy) { return this; }
        public RequestParameters build() { return params; }
    }
}
