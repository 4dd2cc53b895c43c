/*
 * Builds a masked image for an owning ImageElement. Each drawMask clears a target bitmap, draws
 * the owner's bitmap into the owner's bounds, then draws the mask image over it through a paint
 * carrying the parsed xfermode, shifted by the mask offset and rotated about its pivot.
 * parseAttributes must run before drawMask, since it loads the mask image and creates both the
 * paint and maskSource, which supplies the target bitmap. The owner calls drawMask and then draws
 * getMaskBitmap.
 */
package com.obrenix.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.obrenix.adengine.lk_sdk.AdContext;
import com.obrenix.adengine.lk_util.XfermodeParser;

import org.xmlpull.v1.XmlPullParser;

public class MaskElement extends ViewElement {
    /**
     * Image loaded from this element's src and drawn as the masking layer.
     */
    public app.event2.ImageCapture maskImage;
    public Canvas maskCanvas;
    public Bitmap maskBitmap;
    public String src;
    public Paint maskPaint;
    public int align;
    public ImageElement owner;
    /**
     * Supplies the target bitmap, created at the owner's width and height truncated to ints.
     */
    public app.event2.ImageCapture maskSource;

    public MaskElement(AdContext context, ImageElement owner) {
        super(context);
        this.owner = owner;
    }

    public void drawMask() {
        Bitmap bitmap = this.maskSource.getBitmap();
        if(bitmap != null) {
            // The canvas is rebuilt only when maskSource hands back a different bitmap object.
            if(bitmap != this.maskBitmap) {
                this.maskBitmap = bitmap;
                this.maskCanvas = new Canvas(this.maskBitmap);
            }

            // Clearing to transparent keeps the previous frame's composite from showing through.
            this.maskBitmap.eraseColor(0);
            Bitmap srcBitmap = this.owner.getBitmap();
            if(srcBitmap != null) {
                this.maskCanvas.drawBitmap(srcBitmap, (Rect)null, this.owner.bounds, (Paint)null);
            }

            this.maskCanvas.save();
            if(this.align == 1) {
                // An absolute mask cancels the owner's translation, so it stays fixed while the
                // owner moves: an offset of 50 with owner translationX 20 translates by 30.
                this.maskCanvas.translate(this.offsetXDim.getValue() - this.owner.getTranslationX(), this.offsetYDim.getValue() - this.owner.getTranslationY());
            } else {
                this.maskCanvas.translate(this.offsetXDim.getValue(), this.offsetYDim.getValue());
            }

            // The rotation sits inside save/restore, so transforms do not build up across frames.
            this.maskCanvas.rotate(this.rotationDim.getValue(), this.pivotXDim.getValue(), this.pivotYDim.getValue());
            Bitmap ownerBitmap = this.maskImage.getBitmap();
            if(ownerBitmap != null) {
                this.maskCanvas.drawBitmap(ownerBitmap, (Rect)null, this.bounds, this.maskPaint);
            }

            this.maskCanvas.restore();
        }

    }

    public boolean parseAttributes(XmlPullParser parser, String semantic) {
        this.parseBaseAttributes(parser);
        this.src = parser.getAttributeValue((String)null, "src");
        String xfermode = parser.getAttributeValue((String)null, "xfermode");
        String align = parser.getAttributeValue((String)null, "align");
        // A missing value, or anything other than "absolute", means relative alignment (0).
        if(align != null && align.equals("absolute")) {
            this.align = 1;
        } else {
            this.align = 0;
        }

        if(!this.loadMaskImage()) {
            return false;
        } else {
            this.maskPaint = new Paint();
            this.maskPaint.setAntiAlias(true);
            this.maskPaint.setXfermode(XfermodeParser.parse(xfermode));
            this.maskSource = this.context.host.createBitmap((int)this.owner.widthDim.getValue(), (int)this.owner.heightDim.getValue(), Bitmap.Config.ARGB_8888);
            return true;
        }
    }

    public Bitmap getMaskBitmap() {
        return this.maskBitmap;
    }

    public int getAlign() {
        return this.align;
    }

    public final boolean loadMaskImage() {
        boolean result = false;

        try {
            // The owner is passed as the listener, with the fixed forceLoad value 3.
            this.maskImage = this.context.createImageSource(this.src, this.owner,3);
            if(this.widthDim.getValue() == 0.0F || this.heightDim.getValue() == 0.0F) {
                this.setSize(this.maskImage.getWidth(), this.maskImage.getHeight());
            }

            result = true;
        } catch (Exception e) {
            return result;
        }

        return result;
    }

    @Override
    public void setFloat(String name, float value) {
        super.setFloat(name, value);
        // An absolute mask depends on the owner's position, so any float change redraws the owner.
        // Width and height changes redraw it for every alignment.
        if(this.align == 1 || name.equals("width") || name.equals("height")) {
            this.owner.invalidate();
        }

    }

}
