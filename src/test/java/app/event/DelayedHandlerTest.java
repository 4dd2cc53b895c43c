/*
 * Checks that DelayedHandler queues work posted before start and runs it in posting order once its
 * thread starts, while removeCallbacks still drops a queued task.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedHandlerTest {
    @Test
    public void postsBeforeTheThreadStartsRunAfterItUnlessRemoved() throws Exception {
        // A copy-on-write list is used because the handler thread adds to it while the test thread
        // reads it.
        List<String> ran = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        DelayedHandler handler = new DelayedHandler("test-delayed");
        Runnable removed = () -> ran.add("removed");
        handler.post(() -> ran.add("first"));
        handler.post(removed);
        // The latch is posted last, so once it counts down, every earlier task has had its turn.
        handler.post(done::countDown);
        handler.removeCallbacks(removed);
        handler.start();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("[first]", ran.toString());
    }
}
