package app.util3;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.corner.CornerTransform;
import app.transform.ContextTransform;

import u49a.udc1_2;

/**
 * Utility for loading images using Glide.
 */
public class ImageLoader {

    /**
     * Gets a URL with headers for Glide.
     * @param url The image URL.
     * @return The URL with a User-Agent header, or null for an empty URL.
     */
    public static u1854.u37c2_2 getUrlWithHeaders(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return new u1854.u37c2_2(url, new u1854.u39c4_2.u3d75_2()
                .㵵("User-Agent", "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0)")
                .䎍());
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

        if (v.getContext() instanceof Activity && ((Activity) v.getContext()).isDestroyed()) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is destroyed");
            return;
        }

        try {
            Glide.with(v.getContext())
                    .load(getUrlWithHeaders(url))
                    .સ()
                    .㟂(u3c45.u39c4_2.䎍)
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
        if (v == null || v.getContext() == null) {
            DebugLog.logDebug("ImageLoaderUtil", "check v is null");
            return;
        }
        try {
            Glide.with(v.getContext())
                    .load(url)
                    .㶣(placeholder)
                    .㨻(placeholder)
                    .સ()
                    .㟂(u3c45.u39c4_2.㭺)
                    .ぱ(new ContextTransform(v.getContext()))
                    .㧄(placeholder)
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

        Glide.with(v.getContext()).load(url)
                .㭺()
                .㶣(placeholder)
                .㨻(placeholder)
                .સ()
                .㟂(u3c45.u39c4_2.㭺)
                .ឬ(new u49a.u39c4_2(), new udc1_2(radius))
                .㧄(placeholder)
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
        CornerTransform transform = new CornerTransform(radius);
        transform.setCorners(true, false, true, false);
        Glide.with(v.getContext()).load(url)
                .㶣(placeholder)
                .㨻(placeholder)
                .સ()
                .㟂(u3c45.u39c4_2.䎍)
                .ឬ(transform)
                .㧄(placeholder)
                .into(v);
    }

}
