/*
 * Checks how a keyframe turns its start and end frames into progress fractions of its
 * composition's frame span, and that a keyframe holding only a value covers any progress.
 */
package app.keyframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.airbnb.lottie.LottieComposition;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeTest {
    @Test
    public void progressRangeFollowsTheCompositionFrames() {
        LottieComposition composition = new LottieComposition();
        // The composition spans frames 10 to 110 at 30 frames per second; only these frame values
        // matter to the asserts below.
        composition.init(new Rect(), 10f, 110f, 30f, new ArrayList<>(), null, new HashMap<>(), new HashMap<>(), null, new HashMap<>(), new ArrayList<>());
        // Frames 30 to 60 give a start of (30 − 10) / (110 − 10) = 0.2 and an end of (60 − 10) /
        // 100 = 0.5; 0.3 counts as inside, but the end 0.5 does not.
        Keyframe<Float> keyframe = new Keyframe<>(composition, 0f, 1f, null, 30f, 60f);
        assertEquals(0.2f, keyframe.getStartProgress(), 1e-6);
        assertEquals(0.5f, keyframe.getEndProgress(), 1e-6);
        assertTrue(keyframe.containsProgress(0.3f));
        assertFalse(keyframe.containsProgress(0.5f));

        Keyframe<Float> still = new Keyframe<>(4f);
        assertTrue(still.containsProgress(0.99f));
    }
}
