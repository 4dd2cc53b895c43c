/*
 * Drives one config request end to end under Robolectric. It fakes an active Wi-Fi network, takes
 * the config API from the client's cache by key, and enqueues a call with an empty JSON body and
 * no headers. It then pumps the main looper until the callback records an answer. Errors are
 * stored as a small JSON object holding the code, so the parse still runs and the code assertion
 * fails with that number in hand.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The network config client against the running stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    @Test
    public void configCallbackGetsTheServersAnswer() throws Exception {
        // The phone is on Wi-Fi (Robolectric's default network has no type name, which the client reads).
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Set by reflection because the shadow's factory takes no type-name argument.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        String[] answer = new String[1];
        // The cast assumes the holder's cache maps "adConfig" to a ConfigApi; any other value
        // throws here.
        ConfigApi api = (ConfigApi) HttpClient.HttpClientHolder.INSTANCE.cache.get("adConfig");
        api.fetchConfig(RequestBody.create(MediaType.parse("application/json"), "{}"), new HashMap<>())
                .enqueue(new ResultCallback() {
                    @Override
                    public void onSuccess(String body) {
                        answer[0] = body;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        answer[0] = "{\"error\":" + code + "}";
                    }
                });
        // Waits at most 500 rounds of 20 ms, about 10 seconds. Each round advances the main
        // looper, so anything posted to it runs, and also sleeps the real thread, giving the
        // background call time to finish.
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // If no answer arrived in time, answer[0] is still null and the test fails at this parse
        // rather than at the assertions.
        JSONObject config = new JSONObject(answer[0]);
        assertEquals(1, config.getInt("code"));
        // The reply must echo the device id from DeviceInfo's holder, which ties the answer to
        // this device.
        assertEquals(DeviceInfo.DeviceInfoHolder.INSTANCE.getDeviceId(), config.getJSONObject("data").getString("device_id"));
    }
}
