/*
 * One instance is handed to every element of a template. It bundles the host wrapper, the resource
 * lookup, the variables that expressions resolve against and the bitmap loader, and it turns
 * template-relative file names into bitmap handles.
 */
package com.obrenix.adengine.lk_sdk;

import android.content.Context;

import com.obrenix.adengine.bitmap.BitmapManagerImpl;
import com.obrenix.adengine.lk_sdkwrapper.SdkWrapper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.event2.ImageCapture;

/**
 * What the elements of one ad template share: the host, its resources and variables, the bitmap
 * loader and the template's size and density.
 */
public class AdContext {
    /**
     * Looks up a template resource ("@name") by its key.
     */
    public static class Resources {
        private final Map<String, String> values;

        public Resources(Map<String, String> values) {
            this.values = values;
        }

        /**
         * Returns null when the map holds no value for the key.
         */
        public String lookup(String key) {
            return values.get(key);
        }
    }

    /** The template's size in pixels. */
    public static int width;
    /**
     * Static like width, so every AdContext shares the size, and the last value set applies to all
     * of them.
     */
    public static int height;

    public final Context context;
    public final SdkWrapper host;
    public final Resources resources;
    public final BitmapManagerImpl bitmapManager;
    public final String resourceRoot;
    public final float density;
    /**
     * AttributeExpression and ExpressionSource read this only when they are constructed, so
     * variables must be set before the elements are parsed.
     */
    public final Variables variables = new Variables();
    /** Elements that take touches once their path drawer is attached. */
    public final List<Object> pendingElements = new CopyOnWriteArrayList<>();
    /** Parts to release with the template. */
    public final List<Object> lifecycleListeners = new CopyOnWriteArrayList<>();

    public AdContext(Context context, SdkWrapper host, Resources resources, BitmapManagerImpl bitmapManager, String resourceRoot, float density) {
        this.context = context;
        this.host = host;
        this.resources = resources;
        this.bitmapManager = bitmapManager;
        this.resourceRoot = resourceRoot;
        this.density = density;
    }

    /**
     * The shared image of a template file at the template's density; level is how eagerly it
     * loads (see BitmapManager.getBitmap).
     */
    public ImageCapture createImageSource(String src, Object owner, int level) {
        // Example: resourceRoot "ads/t1/" with src "bg.png" requests "ads/t1/bg.png". The root is
        // prefixed as it stands, with no separator added.
        return bitmapManager.obtainHandle(resourceRoot + src, density, level);
    }
}
