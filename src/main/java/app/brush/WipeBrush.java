/*
 * Implements a wipe brush. parseAttributes reads the brush tag, then setView and setupPaint build
 * a zero-alpha round-stroke paint and an offscreen bitmap filled with a color or the view's source
 * image. Strokes drawn on getCanvas change that bitmap. scheduleCheck debounces a scan on a
 * private HandlerThread, which measures the share of fully transparent pixels, publishes it as a
 * variable and sets clearDone once clear_percent is reached. release recycles the bitmap on that
 * same thread and stops it.
 */
package app.brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.obrenix.adengine.lk_expression.AttributeExpression;
import com.obrenix.adengine.lk_sdk.AdContext;
import com.obrenix.adengine.lk_util.XfermodeParser;
import com.obrenix.adengine.lk_view.ImageElement;
import app.event2.ImageCapture;


import org.xmlpull.v1.XmlPullParser;

/**
 * <brush name="home_page_wipe" weight="20" />
 *         weight: 笔刷宽度
 */
public class WipeBrush implements AttributeExpression.OnChangeListener {

    public AdContext config;
    public Paint paint;
    public String name;
    public String xfermodeName;
    public ImageElement view;
    public Canvas canvas;
    public Bitmap bitmap;
    public int color;
    public AttributeExpression weight;
    public AttributeExpression clearPercent;

    /**
     * Written on the paint thread by clearChecker and read through isDone, so volatile keeps the
     * write visible to other threads.
     */
    public volatile boolean clearDone = false;
    public boolean released;
    public HandlerThread paintThread;
    public Handler paintHandler;
    /**
     * Set once the source image has been copied into bitmap, so getDrawnBitmap can retry the copy
     * if setupPaint found no source bitmap yet.
     */
    public boolean bitmapDrawn;

    /**
     * Registers with the context's lifecycle listeners and starts the paint thread that later runs
     * clearChecker and the bitmap recycle.
     */
    public WipeBrush(AdContext config) {
        this.config = config;
        config.lifecycleListeners.add(this);

        paintThread = new HandlerThread("brush_paint");
        paintThread.start();

        paintHandler = new Handler(paintThread.getLooper());
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * Repeated calls do nothing after the first. The bitmap is captured before the post, so the
     * queued recycle still targets it.
     */
    public void release() {
        if (released) return;
        final Bitmap toRecycle = bitmap;
        paintHandler.post(new Runnable() {
            @Override
            public void run() {
                if (toRecycle != null && !toRecycle.isRecycled()) toRecycle.recycle();
            }
        });
        // quitSafely still delivers messages that are already due, such as the recycle just
        // posted, but drops delayed ones, such as a pending clearChecker.
        paintThread.quitSafely();
        canvas = null;
        released = true;
    }

    /**
     * Needs weight from parseAttributes and view from setView first. With no source capture, no
     * bitmap or canvas is created, but the view is still invalidated.
     */
    public void setupPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(0);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(weight.getValue());
        paint.setXfermode(XfermodeParser.parse(xfermodeName));

        ImageCapture iv = view.source;

        if (iv != null) {
            bitmap = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // A color of 0 counts as unset, so a parsed fully transparent color also falls back to
            // copying the source image.
            if (color != 0) {
                canvas.drawColor(color);
            } else {
                Bitmap sourceBitmap = iv.getBitmap();
                if (sourceBitmap != null) {
                    canvas.drawBitmap(sourceBitmap, 0f, 0f, null);
                    bitmapDrawn = true;
                }
            }
        }

        view.invalidate();
    }

    /**
     * Debounces the check: each call clears every pending message on the paint handler. For
     * example, calls at 0, 30 and 60 ms give one scan at about 110 ms.
     */
    public void scheduleCheck() {
        paintHandler.removeCallbacksAndMessages(null);
        paintHandler.postDelayed(clearChecker, 50);
    }

    /**
     * Any exception is printed and swallowed, and the method still returns true. A bad color
     * string makes Color.parseColor throw, so the clear_percent clamp and the xfermode step after
     * it are skipped.
     */
    public boolean parseAttributes(XmlPullParser parser) {
        try {
            name = parser.getAttributeValue(null, "name");
            String weightAttr = parser.getAttributeValue(null, "weight");
            weight = new AttributeExpression(config, "weight", weightAttr, 0, this, true);

            String clearPercentAttr = parser.getAttributeValue(null, "clear_percent");
            clearPercent = new AttributeExpression(config, "clear_percent", clearPercentAttr, 60f, this, false);

            String colorAttr = parser.getAttributeValue(null, "color");
            String xfermodeAttr = parser.getAttributeValue(null, "xfermode");

            if (!TextUtils.isEmpty(colorAttr)) {
                color = Color.parseColor(colorAttr);
            }

            // Clamps clear_percent so that 150 becomes 100. A value of 0 falls back to the default
            // 60.
            if (clearPercent.getValue() > 100) {
                clearPercent.setValue(100);
            } else if (clearPercent.getValue() == 0) {
                clearPercent.setValue(60);
            }

            if (!TextUtils.isEmpty(xfermodeAttr)) {
                xfermodeName = xfermodeAttr;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    // 统计透明像素占比，达到 clear_percent 时标记擦除完成
    public Runnable clearChecker = new Runnable() {
        @Override
        public void run() {
            // Runs on the paint thread. It stops quietly if the bitmap was never created or is
            // already recycled, or if no view is set.
            if (getBitmap(WipeBrush.this) == null || getBitmap(WipeBrush.this).isRecycled() || view == null) return;

            int width = getBitmap(WipeBrush.this).getWidth();
            int height = getBitmap(WipeBrush.this).getHeight();
            int total = width * height;
            float transparent = 0f;

            int[] pixels = new int[total];
            getBitmap(WipeBrush.this).getPixels(pixels, 0, width, 0, 0, width, height);

            // Counts only pixels whose ARGB value is exactly 0, meaning fully transparent black.
            // Partly transparent pixels are not counted.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    if (pixels[y * width + x] == 0) {
                        transparent++;
                    }
                }
            }

            if (transparent > 0 && total > 0) {
                // Integer percent, truncated. For example, 12500 cleared pixels out of 200x100 =
                // 20000 gives 62, which reaches the default 60 and marks the brush done.
                int currentPercent = (int) (transparent * 100 / total);
                onClearPercent(WipeBrush.this, currentPercent);
                if (currentPercent >= clearPercent.getValue()) {
                    clearDone = true;
                    view.postInvalidate();
                    // Once the threshold is met, the published progress is forced to 100 right
                    // after the real percent.
                    onClearPercent(WipeBrush.this, 100);
                }
            }
        }
    };

    /**
     * Only the "weight" key is handled. It updates the stroke width of the paint built by
     * setupPaint.
     */
    @Override
    public void onFloatChanged(String key, float value) {
        if (key == null) return;
        if (key.equals("weight") && weight != null) {
            paint.setStrokeWidth(value);
        }
    }

    public boolean isDone() {
        return clearDone;
    }

    /**
     * Copies the source image on demand if it was not available during setupPaint. Needs canvas,
     * so it must run after setupPaint and before release.
     */
    public Bitmap getDrawnBitmap() {
        if (!bitmapDrawn) {
            Bitmap sourceBitmap = view.source.getBitmap();
            if (sourceBitmap != null) {
                canvas.drawBitmap(sourceBitmap, 0f, 0f, null);
                bitmapDrawn = true;
            }
        }
        return bitmap;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setDone(WipeBrush brush, boolean done) {
        return brush.clearDone = done;
    }

    public static AttributeExpression getClearPercent(WipeBrush brush) {
        return brush.clearPercent;
    }

    public static ImageElement getView(WipeBrush brush) {
        return brush.view;
    }

    public static android.graphics.Bitmap getBitmap(WipeBrush brush) {
        return brush.bitmap;
    }

    public static void onClearPercent(WipeBrush brush, int percent) {
        brush.saveWipeProgress(percent);
    }

    /**
     * Stores the percent as a string under "<name>.wipe" in the context variables. Nothing is
     * stored when name is null or empty.
     */
    public final void saveWipeProgress(int percent) {
        if (!TextUtils.isEmpty(name)) {
            config.variables.setVariable(name + ".wipe", "" + percent);
        }
    }

    public Paint getPaint() {
        return paint;
    }
    public void setView(ImageElement view) {
        this.view = view;
    }

}
