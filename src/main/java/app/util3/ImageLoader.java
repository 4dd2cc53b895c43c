/*
 * Loads remote images into ImageViews through Glide. Each entry point first rejects a null view or
 * one without a context. Most also reject a view whose context is an already destroyed activity,
 * because Glide rejects loads tied to a destroyed activity. The variants differ in what they add:
 * a fixed User-Agent header, placeholder and error images, disk caching policy, and crop or corner
 * transformations. Early exits are reported through DebugLog's debug path.
 */
package app.util3;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.corner.CornerTransform;
import app.transform.ContextTransform;

/**
 * Utility for loading images using Glide.
 */
public class ImageLoader {

    /**
     * Gets a URL with headers for Glide.
     * @param url The image URL.
     * @return The URL with a User-Agent header, or null for an empty URL.
     */
    public static GlideUrl getUrlWithHeaders(String url) {
        // An empty or null URL yields null instead of a GlideUrl; loadImage passes that null to
        // Glide as the model.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The headers are built on every call and attached to the model, so each request made with
        // this GlideUrl sends the fixed User-Agent value.
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("User-Agent", "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0)")
                .build());
    }

    /**
     * Loads an image into an ImageView.
     * @param v The ImageView to load into.
     * @param url The image URL.
     */
    public static void loadImage(ImageView v, String url) {
        if (v == null || v.getContext() == null) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is null");
            return;
        }

        // Only an Activity context is checked; a view hosted under any other context type goes
        // straight to Glide.
        if (v.getContext() instanceof Activity && ((Activity) v.getContext()).isDestroyed()) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is destroyed");
            return;
        }

        try {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk;
            // exceptions thrown while the request is built are caught and printed.
            Glide.with(v.getContext())
                    .load(getUrlWithHeaders(url))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an image with placeholder into an ImageView.
     * @param v The ImageView to load into.
     * @param url The image URL.
     * @param placeholder The placeholder resource ID.
     */
    public static void loadImageWithPlaceholder(ImageView v, String url, int placeholder) {
        // This method has no destroyed-activity check; anything Glide throws while the request is
        // built is caught below.
        if (v == null || v.getContext() == null) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is null");
            return;
        }
        try {
            // One placeholder resource serves as the loading image, the error image and the
            // fallback for a null URL. The URL string is passed directly, without the User-Agent
            // header that loadImage adds. RESOURCE caches only the transformed result, and
            // ContextTransform receives the view's context.
            Glide.with(v.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new ContextTransform(v.getContext()))
                    .fallback(placeholder)
                    .into(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an image with a radius transformation into an ImageView.
     * @param v The ImageView to load into.
     * @param url The image URL.
     * @param radius The radius passed to the transformation.
     * @param placeholder The placeholder resource ID.
     */
    public static void loadCircleImage(ImageView v, String url, int radius, int placeholder) {
        if (v == null || v.getContext() == null) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is null");
            return;
        }

        if (v.getContext() instanceof Activity && ((Activity) v.getContext()).isDestroyed()) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is destroyed");
            return;
        }

        // This call has no try block, so exceptions from Glide reach the caller. CenterCrop runs
        // before RoundedCorners: the image is first cropped to the view's proportions and then
        // given corners of the passed radius.
        Glide.with(v.getContext()).load(url)
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .fallback(placeholder)
                .into(v);
    }

    /**
     * Loads a transformed image into an ImageView.
     * @param v The ImageView to load into.
     * @param url The image URL.
     * @param radius The corner radius.
     * @param placeholder The placeholder resource ID.
     */
    public static void loadTransformedImage(ImageView v, String url, int radius, int placeholder) {
        if (v == null || v.getContext() == null) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is null");
            return;
        }
        if (v.getContext() instanceof Activity && ((Activity) v.getContext()).isDestroyed()) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is destroyed");
            return;
        }
        // The radius goes to CornerTransform, and the four flags true, false, true, false choose
        // which corners are rounded, in the parameter order that setCorners defines.
        CornerTransform transform = new CornerTransform(radius);
        transform.setCorners(true, false, true, false);
        Glide.with(v.getContext()).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transform)
                .fallback(placeholder)
                .into(v);
    }

}
