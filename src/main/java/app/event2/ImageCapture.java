package app.event2;

import android.graphics.Bitmap;

/**
 * 图像接口
 */
public interface ImageCapture {
    
    /**
     * 获取图片
     *
     * @return Bitmap
     */
    Bitmap getBitmap();

    /**
     * 获取图片宽度
     *
     * @return 宽度
     */
    int getWidth();

    /**
     * 获取图片高度
     *
     * @return 高度
     */
    int getHeight();
}
