/*
 * Exposes a Queue of ImageCapture entries; filling and draining it is left to implementers and
 * callers.
 */
package bitmap.render;

import java.util.Queue;

import app.event2.ImageCapture;

/**
 * Collects the images whose bitmaps have been loaded, for the renderer to pick up.
 */
public interface ImageListener {
    Queue<ImageCapture> getQueue();
}
