/*
 * A Glide bitmap transformation that centre-crops to the requested size and draws the result
 * through a shader into a rounded rectangle. It then paints square corners back wherever rounding
 * is switched off. The radius and the four corner flags together form its identity: the disk cache
 * key, equals and hashCode all include them, so transforms with different settings never share a
 * cached result. Call setCorners before handing the transform to Glide, since a later change
 * alters that identity.
 */
package app.corner;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Centre-crops the image and rounds the chosen corners by the radius; the other corners stay square.
 */
public class CornerTransform extends BitmapTransformation {
    private final float radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public CornerTransform(float radius) {
        this.radius = radius;
    }

    /** True rounds that corner. */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A bitmap of the cropped size from the pool; the shader below paints the source into it.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float w = source.getWidth(), h = source.getHeight();
        // Rounds all four corners first; the squares below undo this where it is not wanted.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square the corners that are not to be rounded.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        if (!rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        // Each square is filled with the source's own pixels and covers the cut-off arc. For a
        // 100×80 image with radius 10 and rightBottom false, the square from (90,70) to (100,80)
        // is drawn.
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fields are appended as strings after the class name. Radius 8 with only leftTop
        // false gives "app.corner.CornerTransform8.0falsetruetruetrue".
        messageDigest.update(("app.corner.CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) return false;
        CornerTransform t = (CornerTransform) o;
        return t.radius == radius && t.leftTop == leftTop && t.rightTop == rightTop
                && t.leftBottom == leftBottom && t.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the cache key, so equal transforms hash alike.
        return ("app.corner.CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
