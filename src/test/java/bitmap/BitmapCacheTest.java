/*
 * Covers two bitmap caches, a pooled bitmap and a file byte cache, all fed PNG files written into
 * a temporary folder. The tests go by sizes: a 40×20 image loaded at scale 0.5 must come out
 * 20×10. Repeat lookups by path and scale must hand back the same cached object until the cache is
 * recycled or cleared.
 */
package bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.obrenix.adengine.bitmap.BitmapHandle;
import com.obrenix.adengine.bitmap.BitmapManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.event2.ImageCapture;
import bitmap.cache.BitmapEntry;
import bitmap.cache.BitmapManager;
import bitmap.cache.FileBytesCache;
import bitmap.cache.PooledBitmap;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a blank ARGB_8888 PNG of the given size; the size in the file name keeps files of
     * different sizes apart within one test.
     */
    private String writePng(int width, int height) throws Exception {
        File file = folder.newFile("img" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void engineCacheLoadsScalesSharesHandlesAndRecycles() throws Exception {
        String path = writePng(40, 20);
        BitmapManagerImpl manager = new BitmapManagerImpl();
        // Before anything is loaded, a lookup with 0 as the last argument returns null, while the
        // call with 4 loads the file.
        assertNull(manager.getBitmap(path, 1f, 0));
        Bitmap bitmap = manager.getBitmap(path, 0.5f, 4);
        assertEquals(20, bitmap.getWidth());
        // The same path and scale reuse the loaded bitmap, now even with 0.
        assertSame(bitmap, manager.getBitmap(path, 0.5f, 0));

        BitmapHandle handle = manager.obtainHandle(path, 0.5f, 0);
        assertSame(handle, manager.obtainHandle(path, 0.5f, 0));
        assertEquals(20, handle.getWidth());
        assertEquals(10, handle.getHeight());

        // After recycling, the lookup with 0 finds nothing again.
        manager.recycleBitmaps();
        assertNull(manager.getBitmap(path, 0.5f, 0));
        manager.destroy();
    }

    @Test
    public void secondCacheQueuesItsEntryWhenTheBitmapLoads() throws Exception {
        String path = writePng(30, 10);
        final Queue<ImageCapture> loaded = new ArrayDeque<>();
        BitmapManager manager = new BitmapManager();
        manager.setListener(() -> loaded);
        // The entry reports the file's 30×10 size before its bitmap is loaded.
        BitmapEntry entry = manager.obtainEntry(path, 1f, 1);
        assertEquals(30, entry.getWidth());
        assertEquals(10, entry.getHeight());

        // The loaded entry reaches the listener's queue only after the main looper runs what the
        // load posted.
        assertNotNull(manager.loadBitmap(path, 1f, 4));
        ShadowLooper.idleMainLooper();
        assertSame(entry, loaded.poll());
        assertEquals(30, entry.getBitmap().getWidth());
        manager.clear();
    }

    @Test
    public void pooledBitmapAndFileBytes() throws Exception {
        PooledBitmap pooled = new PooledBitmap(8, 3, Bitmap.Config.ARGB_8888);
        assertEquals(8, pooled.getWidth());
        assertEquals(3, pooled.getHeight());
        // Recycling drops the bitmap; allocate then makes a new one of the kept 8×3 size.
        pooled.recycle();
        assertNull(pooled.getBitmap());
        pooled.allocate();
        assertEquals(8, pooled.getBitmap().getWidth());

        String path = writePng(2, 2);
        FileBytesCache bytes = new FileBytesCache();
        // Reads the whole file; a second read of the same path returns the same array, and a
        // missing file gives null.
        byte[] data = bytes.readBytes(path);
        assertEquals(new File(path).length(), data.length);
        assertSame(data, bytes.readBytes(path));
        assertNull(bytes.readBytes(path + ".missing"));
        assertTrue(data.length > 0);
    }
}
