/*
 * Runs a 3000 ms CountdownTimer on Robolectric's main looper, pauses it after one second and
 * resumes it. This shows that ticks stop while paused and that the remaining time carries over.
 * onTick rounds milliseconds to whole seconds by adding 500 before dividing, so 2990 ms gives 3
 * and 1999 ms gives 2.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {
    @Test
    public void pausedTimeIsNotCountedAndTheTimerFinishesAfterResume() {
        List<String> events = new ArrayList<>();
        CountdownTimer timer = new CountdownTimer(3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                events.add("tick " + (millisUntilFinished + 500) / 1000);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
        timer.start();
        // Runs only what start posted, before any clock advance, which records "tick 3".
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // pause returns the time left: 3000 minus the 1000 ms idled.
        assertEquals(2000, timer.pause());
        // Five seconds pass while paused, and no tick or finish is recorded in that time.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals("[tick 3, tick 2]", events.toString());
        timer.resume();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // After resume, a tick at about 2 seconds, one at 1, and the finish all fall within the
        // 2000 ms that were left.
        assertEquals("[tick 3, tick 2, tick 2, tick 1, finish]", events.toString());
    }
}
