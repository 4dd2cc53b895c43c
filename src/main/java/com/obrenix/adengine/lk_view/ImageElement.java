/*
 * Draws a bitmap into the element's bounds. Each frame picks one of these: an asynchronously
 * decoded bitmap, a brush path stroked over the brush's own bitmap, a mask composite, an xfermode
 * blend with the group's images, or the plain source or placeholder bitmap. parseAttributes reads
 * the source path, resolving '@' references through the context's resources. It then loads the
 * image at once, defers to a "srcid" expression that later calls setFloat, or defers to a "srcExp"
 * expression that calls setSource. Touch callbacks extend a Path stored in element coordinates,
 * which draw strokes until the brush reports done and then hides the element. loadBitmapAsync
 * decodes on a per-element HandlerThread. Both draw and the decode handler lock on the element.
 */
package com.obrenix.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.obrenix.adengine.lk_expression.AttributeExpression;
import com.obrenix.adengine.lk_expression.ExpressionSource;
import com.obrenix.adengine.lk_sdk.AdContext;
import com.obrenix.adengine.lk_sdk.interfaces.TouchListener;
import com.obrenix.adengine.lk_util.XfermodeParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import app.brush.WipeBrush;

/**
 * Image element. It can draw a mask on top of its bitmap, blend with the images of its group
 * through an xfermode, or draw a path that follows touch moves.
 */
public class ImageElement extends ViewElement implements ExpressionSource.Listener, TouchListener {
    /**
     * Raw "src" attribute, replaced by the resource lookup when it starts with '@'. It also serves
     * as the filename template for srcid values.
     */
    public String src;
    public app.event2.ImageCapture source;
    public WipeBrush pathDrawer;
    public Path path;
    public float lastX;
    public float lastY;
    public float offsetX;
    public float offsetY;
    public Paint paint = null;
    public boolean loaded;
    public Bitmap loadedBitmap;
    public MaskElement mask;
    public Bitmap lastBitmap=null;
    public HandlerThread handlerThread;
    public Handler handler;
    public Bitmap cacheBitmap;
    public Bitmap placeholderBitmap;
    public BitmapFactory.Options decodeOptions;
    /**
     * Path actually passed to createImageSource. It is src itself, a srcid variant of it, or a
     * path delivered through setSource.
     */
    public String resolvedSrc;
    public String xfermode;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Passed to createImageSource on every load. The "forceLoad" attribute can override it, and a
     * value that fails to parse leaves the default of 3.
     */
    public int forceLoad=3;
    public ImageElement(AdContext context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            synchronized (this) {
                // if image bitmap was loaded by async, so try to draw it directly.
                if(loadedBitmap!=null) {
                    canvas.drawBitmap(loadedBitmap, (Rect) null, this.bounds, paint);
                    return;
                }
            }
            // With neither an image source nor a placeholder, nothing is drawn.
            if(source!=null || placeholderBitmap!=null) {

                if(source!=null && this.pathDrawer != null) {
                    if(!this.pathDrawer.isDone()) {
                        // The whole path since setPathDrawer is re-stroked onto the brush canvas
                        // each frame. The brush bitmap is drawn at the canvas origin, not at
                        // this.bounds.
                        this.pathDrawer.getCanvas().drawPath(this.path, this.pathDrawer.getPaint());
                        canvas.drawBitmap(this.pathDrawer.getDrawnBitmap(), 0.0F, 0.0F, (Paint)null);
                    } else {
                        this.pathDrawer.release();
                        this.pathDrawer = null;
                        // 8 is View.GONE, so the element disappears once the brush reports it is
                        // done.
                        this.setVisibility(8);
                    }
                } else {
                    this.drawSelf(canvas);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onSetAlpha(int alpha) {
        // The paint is created lazily, so an element with no xfermode still gets a paint to carry
        // alpha.
        if(this.paint == null) {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
        }

        // The value is clamped to 0..255: for example 300 becomes 255 and -4 becomes 0.
        if(alpha < 0) {
            alpha = 0;
        }

        if(alpha > 255) {
            alpha = 255;
        }

        this.paint.setAlpha(alpha);
        // Returning true tells the View that this element applies the alpha itself through the
        // paint.
        return true;
    }

    public final void setupLayoutListener(String listener) {
        try {
            // Only the exact value "1" enables the listener.
            if (TextUtils.isEmpty(listener) || !"1".equals(listener)) return;
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        if (context == null || context.host == null) return;
                        Map<String, String> data = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(elementName))
                            data.put("name", elementName);
                        data.put("type", "onGlobalLayout");
                        context.host.dispatch(ImageElement.this, data);
                        // The listener removes itself after the first layout pass, so the
                        // "onGlobalLayout" event is dispatched only once.
                        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                        layoutListener = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean parseAttributes(XmlPullParser parser, String semantic) {
        parseBaseAttributes(parser);

        try {
            this.src = parser.getAttributeValue((String)null, "src");
            setupLayoutListener(parser.getAttributeValue(null, "viewlistener"));

            xfermode = parser.getAttributeValue(null, "xfermode");
            // A paint is needed here because drawWithLayers sets the xfermode on this.paint.
            if (!TextUtils.isEmpty(xfermode)) {
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            if (src != null) {
                if (src.charAt(0) == '@') {
                    src = context.resources.lookup(src.substring(1));
                }
                String srcid = parser.getAttributeValue(null, "srcid");
                if (srcid != null) {
                    // With srcid, loading waits until the expression reports a value through
                    // setFloat("srcid").
                    new AttributeExpression(context, "srcid", srcid, 0.0f, this, false);
                } else {
                    // The image is loaded immediately, and a failed load makes the whole parse
                    // fail.
                    if (!updateSource(parser))
                        return false;
                }
            } else {
                String expression = parser.getAttributeValue(null, "srcExp");
                if(expression != null) {
                    // The expression source supplies paths later through setSource.
                    new ExpressionSource(context, expression, this);
                }
            }

            String f = parser.getAttributeValue(null, "forceLoad");
            if (!TextUtils.isEmpty(f)){
                try {
                    forceLoad = Integer.parseInt(f);
                }catch (Throwable e){}
            }

            if(!advanceTo(parser, semantic)) {
                return false;
            }

            // a child Mask or Paint element may follow the image
            if(parser.getName().equals("Mask")) {
                mask = new MaskElement(context, this);
                if(!mask.parseAttributes(parser, "Mask")) {
                    return false;
                }
            } else if(parser.getName().equals("Paint")) {
                if(!parsePathDrawer(parser)) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public final boolean updateSource(XmlPullParser parser) {
        resolvedSrc = src;
        return loadImage();
    }

    public final void drawSelf(Canvas canvas) {
        if(mask != null) {
            mask.drawMask();
            canvas.drawBitmap(mask.getMaskBitmap(), (Rect)null, this.bounds, (Paint)null);
        } else {
            Bitmap bitmap = getBitmap();
            // Layered blending takes precedence over a plain bitmap draw.
            if(hasLayers()) {
                drawWithLayers(canvas, bitmap);
            } else if(bitmap != null) {
                canvas.drawBitmap(bitmap, (Rect)null, this.bounds, this.paint);
                // The last drawn bitmap is remembered so that a frame where the source returns
                // null still shows the previous image.
                lastBitmap= bitmap;
            } else if(lastBitmap != null && !lastBitmap.isRecycled()) {
                canvas.drawBitmap(lastBitmap, (Rect)null, this.bounds, this.paint);
            }

        }
    }

    public boolean loadImage() {
        try {
            // Each call creates a new image source for resolvedSrc, replacing the previous one.
            this.source = context.createImageSource(this.resolvedSrc, this,forceLoad);

            // A zero width or height means the size was not given, so the element takes the
            // source's size.
            if(this.widthDim.getValue() == 0.0F || this.heightDim.getValue() == 0.0F) {
                this.setSize(source.getWidth(), source.getHeight());
            }

            this.invalidate();
            return true;
        } catch (Exception e) {
        }catch (Throwable e){
            e.printStackTrace();
        }

        return false;
    }

    public final void drawWithLayers(Canvas canvas, Bitmap bitmap) {
        if(bitmap != null) {
            // The layer covers the full ad area and is drawn with this.paint, so alpha applies to
            // the whole blend. 31 is the value of Canvas.ALL_SAVE_FLAG.
            int saveCount = canvas.saveLayer(0.0F, 0.0F, (float)AdContext.width, (float)AdContext.height, this.paint, 31);
            // The group's images are drawn first as the destination, then this bitmap is drawn
            // over them as the xfermode source.
            if(this.group != null && this.group.getChildren().size() > 0) {
                Iterator iterator = this.group.getChildren().iterator();

                while(iterator.hasNext()) {
                    // Every child of the group must be an ImageElement. Otherwise the cast throws,
                    // and draw catches the exception.
                    ImageElement element = (ImageElement)iterator.next();
                    Bitmap srcBitmap = element.getBitmap();
                    Rect rect = element.getBoundsWithOffset();
                    if(srcBitmap != null) {
                        canvas.drawBitmap(srcBitmap, (Rect)null, rect, (Paint)null);
                    }
                }
            }

            if(!TextUtils.isEmpty(this.xfermode)) {
                this.paint.setXfermode(XfermodeParser.parse(this.xfermode));
            }

            canvas.drawBitmap(bitmap, (Rect)null, this.getBoundsWithOffset(), this.paint);
            // The xfermode is cleared so that later plain or alpha draws with the same paint are
            // not blended.
            this.paint.setXfermode((Xfermode)null);
            // Restoring composites the offscreen layer onto the canvas.
            canvas.restoreToCount(saveCount);
        }
    }

    public void loadBitmapAsync(String path){
        try {
            synchronized (this) {
                if (loaded == false){
                    BitmapFactory.Options opt=null;
                    // When the size is unknown, only the bounds are read and the size is scaled by
                    // density with rounding: a 100 px wide file at density 2.0 gives 200.5, which
                    // becomes 200.
                    if (widthDim.getValue()==0 || heightDim.getValue()==0) {
                        opt = new BitmapFactory.Options();
                        opt.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(context.resourceRoot + path, opt);
                        this.setSize((int) (opt.outWidth * context.density + 0.5f), (int) (opt.outHeight * context.density + 0.5f));
                        requestLayout();

                        if (cacheBitmap == null) {
                            // cacheBitmap matches the file's pixel size and is passed as inBitmap,
                            // so repeated decodes write into the same mutable bitmap.
                            this.cacheBitmap = Bitmap.createBitmap(opt.outWidth, opt.outHeight, Bitmap.Config.ARGB_8888);
                            decodeOptions = new BitmapFactory.Options();
                            // Turning off density scaling keeps the decoded size equal to the
                            // file's size, matching cacheBitmap.
                            decodeOptions.inDensity = 0;
                            decodeOptions.inScaled = false;
                            decodeOptions.inMutable = true;
                            decodeOptions.inSampleSize = 1;
                            decodeOptions.inBitmap = cacheBitmap;
                        }
                    }else{
                        if (cacheBitmap == null) {
                            opt = new BitmapFactory.Options();
                            opt.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(context.resourceRoot + path, opt);
                            // Only when the bounds decode yields positive dimensions. Otherwise
                            // decodeOptions stays null and each decode allocates a new bitmap.
                            if (opt.outWidth>0 && opt.outHeight>0) {
                                this.cacheBitmap = Bitmap.createBitmap(opt.outWidth, opt.outHeight, Bitmap.Config.ARGB_8888);
                                decodeOptions = new BitmapFactory.Options();
                                decodeOptions.inMutable = true;
                                decodeOptions.inSampleSize = 1;
                                decodeOptions.inBitmap = cacheBitmap;
                            }
                        }
                    }


                    if (handlerThread==null) {
                        // One looper thread is created per element and reused for later loads. It
                        // quits in onStop once its queued loads are done, and the next load creates
                        // it again.
                        handlerThread = new HandlerThread("");
                        handlerThread.start();
                        handler = new Handler(handlerThread.getLooper()) {
                            @Override
                            public void handleMessage(Message m) {
                                try {
                                    synchronized (ImageElement.this) {
                                        // The decode runs on the handler thread. The lock keeps
                                        // draw from reading loadedBitmap while it is being
                                        // assigned.
                                        loadedBitmap = BitmapFactory.decodeFile(context.resourceRoot + m.obj, decodeOptions);
                                    }
                                    // postInvalidate is used because this code runs off the UI
                                    // thread.
                                    postInvalidate();
                                }catch (Throwable e){
                                }
                            }
                        };
                    }

                    // Each call queues one more decode of the given path on the element's looper.
                    Message msg = Message.obtain();
                    msg.what=0;
                    msg.obj=path;
                    handler.sendMessage(msg);
                }
            }
        }catch (Throwable e){
        }
    }

    @Override
    public boolean hasLayers() {
        // Blending is used only when the element belongs to a group and has an xfermode.
        return this.group != null && !TextUtils.isEmpty(this.xfermode);
    }

    public void setPlaceholder(String name, Bitmap bitmap) {
        this.src = name;
        // The placeholder takes precedence over the source in getBitmap, and draw proceeds even
        // when no source exists.
        this.placeholderBitmap = bitmap;
        this.invalidate();
    }

    public Bitmap getBitmap() {
        return this.placeholderBitmap == null?this.source.getBitmap():this.placeholderBitmap;
    }

    @Override
    public void onTouchDown(float x, float y) {
        if(this.pathDrawer != null && this.getVisibility() == VISIBLE) {
            this.lastX = x;
            this.lastY = y;
            // Points are stored relative to the offset: a touch at (120,80) with offsets (20,10)
            // moves the path to (100,70).
            this.path.moveTo(x - this.offsetX, y - this.offsetY);
        }

    }

    @Override
    public void onTouchUp(float x, float y) {
        if(this.pathDrawer != null && this.getVisibility() == VISIBLE) {
            // The brush checks its completion after release, and draw reacts once isDone returns
            // true.
            this.pathDrawer.scheduleCheck();
        }

    }

    @Override
    public void onPress(float x, float y) {
    }

    @Override
    public void onMove(float x, float y) {
        if(this.pathDrawer != null && this.getVisibility() == VISIBLE) {
            float dx = Math.abs(x - this.lastX);
            float dy = Math.abs(y - this.lastY);
            // A point is added to the path only after a move of more than 3 px on either axis
            // from the last added point, so slow drags still add points.
            if(dx > 3.0F || dy > 3.0F) {
                this.path.lineTo(x - this.offsetX, y - this.offsetY);
                this.lastX = x;
                this.lastY = y;
            }

            // The element redraws on every move, even when no point was added.
            this.invalidate();
        }

    }

    @Override
    public boolean isInteractive(float x, float y) {
        return true;
    }

    public String getXfermode() {
        return this.xfermode;
    }

    public void setPathDrawer(WipeBrush drawer) {
        // The path starts empty, and offsets are captured once here, so later offset changes do
        // not shift touch coordinates.
        this.pathDrawer = drawer;
        this.path = new Path();
        this.offsetX = this.offsetXDim.getValue();
        this.offsetY = this.offsetYDim.getValue();
        this.context.pendingElements.add(this);
    }

    public final Rect getBoundsWithOffset() {
        // The bounds are copied so this.bounds stays unchanged. For example, bounds (10,10,110,60)
        // with offset (5,-5) give (15,5,115,55); the int cast truncates fractions.
        Rect bounds = new Rect(this.bounds);
        float dx = this.offsetXDim.getValue();
        float dy = this.offsetYDim.getValue();
        bounds.left = (int)((float)bounds.left + dx);
        bounds.top = (int)((float)bounds.top + dy);
        bounds.right = (int)((float)bounds.right + dx);
        bounds.bottom = (int)((float)bounds.bottom + dy);
        return bounds;
    }

    @Override
    public void setTranslationX(float tx) {
        // With layers the View translation is forced to 0, because position then comes only from
        // getBoundsWithOffset inside the full-area layer.
        super.setTranslationX(this.hasLayers()?0.0F:tx);
        // An absolute mask subtracts the owner's translation in drawMask, so the element must
        // redraw when translation changes.
        if(this.mask != null && this.mask.getAlign() == 1) {
            this.invalidate();
        }

    }

    @Override
    public void setTranslationY(float ty) {
        super.setTranslationY(this.hasLayers()?0.0F:ty);
        if(this.mask != null && this.mask.getAlign() == 1) {
            this.invalidate();
        }

    }

    public final boolean parsePathDrawer(XmlPullParser parser) {
        WipeBrush pathElement = new WipeBrush(this.context);
        boolean result = false;
        // The brush is attached only if its attributes parse. A failure makes parseAttributes
        // return false.
        if(pathElement.parseAttributes(parser)) {
            result = true;
            pathElement.setView(this);
            pathElement.setupPaint();
            this.setPathDrawer(pathElement);
        }

        return result;
    }

    @Override
    public void setSource(String src) {
        this.resolvedSrc = src;
        this.loadImage();
    }
    
    @Override
    public void setFloat(String name, float value) {
        if(name != null) {
            if(name.equals("srcid")) {
            	int index = this.src.lastIndexOf('.');
                // The value is inserted before the extension, truncated to an int: src
                // "img/star.png" with value 2.7 gives "img/star_2.png".
                this.resolvedSrc = this.src.substring(0, index) + "_" + (int)value + this.src.substring(index);
                this.loadImage();
            } else {
                super.setFloat(name, value);
            }

        }
    }

    @Override
    public void onStart() {
    }
    @Override
    public void onStop() {
        synchronized (this) {
            // The same lock as loadBitmapAsync, so a load cannot enqueue onto a thread that is
            // being discarded.
            if (handlerThread != null) {
                handlerThread.quitSafely();
                handlerThread = null;
                handler = null;
            }
        }
    }
    @Override
    public boolean interceptsTouch() {
        return false;
    }

}
