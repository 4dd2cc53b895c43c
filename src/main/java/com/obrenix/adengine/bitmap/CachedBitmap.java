/*
 * Records the state of one path and scale pair: its bitmap, its size and its weakly held
 * listeners. The bitmap and size are guarded by the object's own lock and the listeners by the
 * set's lock, so notifying listeners never blocks access to the bitmap. The size can be known
 * before any bitmap exists through setSize, and is refreshed from each non-null bitmap.
 */
package com.obrenix.adengine.bitmap;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class CachedBitmap {

    public String path;
    public float scale;

    /**
     * -1 marks an unknown dimension; hasSize needs both to be set.
     */
    public int width = -1, height = -1;

    public HashSet<WeakReference<BitmapListener>> listeners = new HashSet<WeakReference<BitmapListener>>();
    public Bitmap bitmap;

    public CachedBitmap(String path, float scale) {
        this.path = path;
        this.scale = scale;
    }

    /**
     * Compares referents by identity in a linear scan, so one listener object is stored only once;
     * references whose listener was collected stay until purgeListeners.
     */
    public void addListener(BitmapListener listener) {
        // do not add duplicates
        synchronized (listeners) {
            for (WeakReference<BitmapListener> l : listeners) {
                if (l.get() == listener) {
                    return;
                }
            }
            listeners.add(new WeakReference<BitmapListener>(listener));
        }
    }

    /**
     * Removes all dead references, and return number of listeners currently
     * interested in this bitmap
     */
    public int purgeListeners() {
        synchronized (listeners) {
            HashSet<WeakReference<BitmapListener>> aux = new HashSet<WeakReference<BitmapListener>>();
            for (WeakReference<BitmapListener> l : listeners) {
                if (l.get() != null) aux.add(l);
            }
            listeners.clear();
            listeners.addAll(aux);
            return listeners.size();
        }
    }

    /**
     * Passing null clears the bitmap but keeps the last width and height.
     */
    public void setBitmap(Bitmap bitmap) {
        synchronized (this) {
            this.bitmap = bitmap;
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
        }
    }

    public Bitmap getBitmap() {
        synchronized (this) {
            return bitmap;
        }
    }

    public void setSize(int width, int height) {
        synchronized (this) {
            this.width = width;
            this.height = height;
        }
    }

    public boolean hasSize() {
        synchronized (this) {
            return width != -1 && height != -1;
        }
    }

    public int getWidth() {
        synchronized (this) {
            return width;
        }
    }

    public int getHeight() {
        synchronized (this) {
            return height;
        }
    }

    /**
     * Callbacks run while the listener set is locked and being iterated, so a callback must not
     * add a listener to this same entry.
     */
    public void notifyListeners(boolean sizeChanged) {
        synchronized (listeners) {
            for (WeakReference<BitmapListener> l : listeners) {
                BitmapListener listener = l.get();
                if (listener != null) listener.onBitmapChanged(path, scale, sizeChanged);
            }
        }
    }

    public void recycle() {
        synchronized (this) {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }

}
