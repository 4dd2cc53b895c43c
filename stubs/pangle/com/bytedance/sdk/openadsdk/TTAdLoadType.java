// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

public class TTAdLoadType {
    public static final int UNKNOWN = 0;
    public static final int LOAD = 1;
    public static final int PRELOAD = 2;
}
