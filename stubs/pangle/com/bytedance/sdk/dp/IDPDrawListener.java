// Stand-in for the Pangle drama SDK (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> extra) {}
    public void onDPRequestSuccess(List<Map<String, Object>> data) {}
    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {}
    public void onDPRefreshFinish() {}
    public void onDPPageChange(int position, Map<String, Object> extra) {}
    public void onDPVideoPlay(Map<String, Object> extra) {}
    public void onDPVideoPause(Map<String, Object> extra) {}
    public void onDPVideoContinue(Map<String, Object> extra) {}
    public void onDPVideoCompletion(Map<String, Object> extra) {}
    public void onDPVideoOver(Map<String, Object> extra) {}
    public void onDPClose() {}
    public void onDPReportResult(boolean success, Map<String, Object> extra) {}
    public void onDPClickAvatar(Map<String, Object> extra) {}
    public void onDPClickAuthorName(Map<String, Object> extra) {}
    public void onDPClickComment(Map<String, Object> extra) {}
    public void onDPClickLike(boolean like, Map<String, Object> extra) {}
}
