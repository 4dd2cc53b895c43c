/*
 * Checks that an Image element with a nested Paint tag builds a WipeBrush. A 12×8 PNG is written
 * to a temporary folder that serves as the AdContext's file path, and the XML is parsed. The
 * brush's settings, its bitmap and the element's pending registration are asserted. A single
 * touch-up is then processed on the brush's own paint thread until the wipe is reported as
 * finished through a context variable.
 */
package app.brush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.util.Xml;

import com.obrenix.adengine.bitmap.BitmapManagerImpl;
import com.obrenix.adengine.lk_sdk.AdContext;
import com.obrenix.adengine.lk_view.ImageElement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class WipeBrushTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void paintTagMakesABrushThatReportsItsWipeProgress() throws Exception {
        File image = folder.newFile("card.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank bitmap is enough; only its width is read back.
            Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapManagerImpl bitmaps = new BitmapManagerImpl();
        AdContext context = new AdContext(RuntimeEnvironment.getApplication(), null,
                new AdContext.Resources(Collections.emptyMap()), bitmaps, folder.getRoot().getPath() + "/", 1f);
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<Image name=\"img\" src=\"card.png\" forceLoad=\"4\">"
                + "<Paint name=\"card\" weight=\"6\" clear_percent=\"150\"/></Image>"));
        // nextTag moves the parser onto the Image start tag, which parseAttributes reads.
        parser.nextTag();

        ImageElement element = new ImageElement(context);
        assertTrue(element.parseAttributes(parser, "Image"));
        WipeBrush brush = element.pathDrawer;
        assertNotNull(brush);
        // A clear_percent of 150 comes back as 100, while weight 6 becomes the paint's stroke
        // width.
        assertEquals(100f, WipeBrush.getClearPercent(brush).getValue(), 0f);
        assertEquals(6f, brush.getPaint().getStrokeWidth(), 0f);
        assertEquals(12, brush.getDrawnBitmap().getWidth());
        assertTrue(context.pendingElements.contains(element));

        element.onTouchUp(1, 1);
        // The brush runs on its own looper thread, so that looper is advanced 60 ms to process the
        // touch-up.
        shadowOf(brush.paintThread.getLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(brush.isDone());
        // Progress is published under the Paint tag's name, card, with .wipe appended.
        assertEquals("100", context.variables.getVariable("card.wipe"));
        bitmaps.destroy();
    }
}
