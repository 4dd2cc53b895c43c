/*
 * Launches the app on the phone host and checks that tracking events raised before the privacy
 * consent are held in the key-value store and are sent only once the user agrees. After that, the
 * sent events carry a device id and the cache key is empty.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.zentalor.zsjc.host.PhoneHost;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.util3.KvStore;

/** Events reported before the privacy consent, from the launcher with the start command's phone host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventTrackerCacheTest {

    /**
     * Returns the first sent log with that event name, or null when none was sent.
     */
    private static Map<String, String> sent(String event) {
        for (Map<String, String> log : LogProducerClient.getLogs()) {
            if (event.equals(log.get("event_name"))) {
                return log;
            }
        }
        return null;
    }

    @Test
    public void eventsBeforeConsentAreCachedThenSentAfterIt() throws Exception {
        PhoneHost phone = new PhoneHost();
        phone.launch();
        // Waits until both events sit in the cache and the consent dialog's confirm button is on
        // screen.
        assertTrue(phone.waitFor(() -> KvStore.getString("key_tracker_cache", "").contains("b_first_show_agreement")
                && KvStore.getString("key_tracker_cache", "").contains("b_provicy_show") && phone.screen().contains("#dialog_ok"), 5));
        assertNull(sent("b_provicy_show"));
        phone.act("tap 同意");
        // Tapping the agree button must flush both cached events, with a filled device_id, and
        // empty the cache.
        assertTrue(phone.waitFor(() -> sent("b_first_show_agreement") != null && sent("b_provicy_show") != null, 10));
        assertFalse(sent("b_provicy_show").get("device_id").isEmpty());
        assertEquals("", KvStore.getString("key_tracker_cache", ""));
    }
}
