package app.event2;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * 埋点事件监听器
 */
public interface AnalyticsListener {

    /**
     * 开始
     */
    void onStart();

    /**
     * 结束
     */
    void onStop();

    /**
     * 事件
     */
    void onEvent(String key1, int key2, String key3);

    /**
     * 周期上报
     */
    void onDuration(String key1, int key2, int key3, int key4, Map param);

    /**
     * 自定义
     */
    void onCustom(String type, int subType, int action, Map param);

    /**
     * 错误
     */
    void onError(String key1, int key2, int key3, int key4, Map param);

    /**
     * 耗时
     */
    void onTiming(String type, int status, int code, int value, Map params);

    /**
     * 页面
     */
    void onPage(String url);

    /**
     * 视图
     */
    void onView(View view, Map orderInfo);

    /**
     * 触摸
     */
    void onTouchDown(MotionEvent e, int width, int height);

    /**
     * 触摸
     */
    void onTouchUp(MotionEvent e, int width, int height);

    /**
     * 滑动
     */
    void onFling(MotionEvent x, MotionEvent y, float startX, float startY);
}
