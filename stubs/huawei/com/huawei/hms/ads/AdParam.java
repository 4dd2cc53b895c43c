// Stand-in for the Huawei HMS ads SDK (com.huawei.hms.ads).
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
