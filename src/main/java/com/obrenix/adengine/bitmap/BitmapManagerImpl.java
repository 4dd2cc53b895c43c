/*
 * Extends BitmapManager with one shared BitmapHandle per path and scale and a set of BitmapBuffer
 * objects. obtainHandle loads the size first and then returns the handle; when that entry later
 * changes size, the handle forwards the event here and it is passed on to the wrapper's handle
 * observer. Buffers are recycled together with the cached bitmaps.
 */
package com.obrenix.adengine.bitmap;

import android.graphics.Bitmap;

import com.obrenix.adengine.lk_sdkwrapper.SdkWrapper;

import java.util.HashMap;
import java.util.HashSet;

public class BitmapManagerImpl extends BitmapManager implements BitmapListener, BitmapSource {

    public SdkWrapper wrapper;

    public HashMap<String, BitmapHandle> handles = new HashMap<String, BitmapHandle>();
    public HashSet<BitmapBuffer> buffers = new HashSet<BitmapBuffer>();

    public void setWrapper(SdkWrapper w) {
        wrapper = w;
    }

    public BitmapBuffer createBuffer(int width, int height, Bitmap.Config config) {
        BitmapBuffer b = new BitmapBuffer(width, height, config);
        buffers.add(b);
        return b;
    }

    @Override
    public void onBitmapChanged(String path, float scale, boolean sizeChanged) {
        // Hand the handle of a resized bitmap over to the wrapper
        if (sizeChanged) {
            try {
                String key = makeKey(path, scale);
                // Handles use the same key as cache entries; after destroy both the map and the
                // wrapper are null, so this lookup throws and the exception is swallowed.
                BitmapHandle hdl = handles.get(key);
                if (hdl != null) wrapper.getHandleObserver().onHandleChanged(hdl);
            } catch (Exception e) {
            }
        }
    }

    public BitmapHandle obtainHandle(String path, float scale, int level) {

        synchronized (this) {

            // Make sure size is available
            getBitmap(path, scale, level);

            // Obtain existing handle or create a new one
            String key = makeKey(path, scale);
            // Runs under the manager lock, so two threads asking for the same key get one handle,
            // which this map then holds strongly while the entry keeps it only weakly.
            BitmapHandle hdl = handles.get(key);
            if (hdl == null) {
                hdl = new BitmapHandle(this, path, scale);
                handles.put(key, hdl);
            }
            return hdl;
        }
    }

    @Override
    public void recycleBitmaps() {
        for (BitmapBuffer b : buffers) {
            b.recycle();
        }
        super.recycleBitmaps();
    }

    @Override
    public int getWidth(String path, float scale) {
        // Expects the entry to exist already, as obtainHandle creates it through getBitmap; the
        // width stays -1 while the size is unknown.
        return findEntry(path, scale).getWidth();
    }

    @Override
    public int getHeight(String path, float scale) {
        return findEntry(path, scale).getHeight();
    }

    @Override
    public void destroy() {
        synchronized (this) {
            super.destroy();
            handles = null;
            wrapper = null;
        }
    }
}
