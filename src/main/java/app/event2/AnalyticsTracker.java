/*
 * Declares the analytics tracker contract. Bitmap factories return ImageCapture wrappers. There
 * are tracking calls for pages, intents, views, events, timings, values, server config, custom
 * events, durations and errors. Session, lifecycle and touch callbacks sit beside them.
 */
package app.event2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * 事件追踪接口
 */
public interface AnalyticsTracker {

    ImageCapture createBitmap(int width, int height, Bitmap.Config config);

    ImageCapture createTextBitmap(String text, float textSize, int color);

    /** 页面埋点 */
    void trackPage(String pageUrl);

    /** Intent 埋点 */
    void trackIntent(Intent intent);

    void onSessionStart();

    void setSessionTimeout(long timeoutMs);

    /** 视图埋点 */
    void trackView(View view, Map params);

    void trackEvent(String action, int value, String description);

    /**
     * Takes the action's extra values as a string array, unlike trackEvent's single int value plus
     * description.
     */
    void trackEventWithKeys(String action, String[] params);

    void onResume();

    void onPause();

    void onBackground();

    void onTouchDown(MotionEvent event, int x, int y);

    void onTouchUp(MotionEvent event, int x, int y);

    void onTouchMove(MotionEvent event, int x, int y);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void trackTiming(String url, int timeMs, int status, int faceType, Map params);

    void trackValue(String key, float value, boolean firstFlag, boolean secondFlag);

    /**
     * Parameter order interleaves the groups: four strings and four string arrays, with the third
     * and fourth strings placed before the third and fourth arrays.
     */
    void trackServerConfig(String first, String[] firstValues, String second, String[] secondValues,
                           String third, String fourth, String[] thirdValues, String[] fourthValues);

    void trackCustom(String type, int subType, int action, Map params);

    void trackDuration(String source, int milestoneType, int milestoneIndex, int checkpointIndex, Map params);

    void trackError(String action, int event, int errorCode, int seqId, Map params);
}
