/*
 * Static UI helpers: dp-to-pixel conversion, index wrapping, a divisor calculation and debug-gated
 * logging.
 */
package app.util2;

import android.content.res.Resources;

/**
 * Desc   :UI相关工具类
 */
public class UiUtils
{


    public static void log(String content)
    {
        if (UiUtils.isDebugEnabled())
        {
            UiUtils.printLog("BVP", content);
        }
    }

    /**
     * 500 向下取整到 value 的倍数
     */
    public static int floorToDivisor(int value) {
        // With value 300, 500 % 300 = 200, giving 300; value 0 throws ArithmeticException.
        return 500 - (500 % value);
    }

    public static boolean debugEnabled = false;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }


    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static void printLog(String tag, String msg) {

        UiUtils.isDebugEnabled();
    }

    public static int wrapIndex(int index, int size) {
      // Index -1 with size 5 gives 4; indices below -size stay negative.
      return size == 0 ? 0 : (index + size) % size;
    }
}
