/*
 * Posts an ad impression report, but only when AdManagerImpl says rewards are added by the SDK.
 * The five values go into JSON, whose text is encrypted and sent under a "data" key through the
 * "adConfig" HTTP interface. Non-200 replies and failures are passed to LiquidAdTracker.
 */
package ad.report2;

import com.lannevel.adx.sdk.LiquidAdReport;
import com.lannevel.adx.sdk.base.AdInterface;
import c.l.o.AesUtils;
import com.lannevel.adx.sdk.base.HttpCallback;
import com.lannevel.adx.sdk.base.HttpHelper;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdImpressReporter implements LiquidAdReport {
    @Override
    public final void reportAdImpress(String cpm, String ad_id, String ad_source, String ad_close, boolean isAppReport) {
        // When this is false nothing is built or sent.
        if (!AdManagerImpl.getInstance().isAddRewardBySdk()) {
            return;
        }
        JSONObject jsonObject1 = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject1.put("cpm", cpm);
            jsonObject1.put("ad_id", ad_id);
            jsonObject1.put("ad_source", ad_source);
            jsonObject1.put("ad_close", ad_close);
            jsonObject1.put("is_app", String.valueOf(isAppReport));
            jsonObject2.put("data", AesUtils.encrypt(jsonObject1.toString()));
        } catch (JSONException e) {
            // After a JSONException the request is still sent with whatever jsonObject2 holds,
            // possibly no "data" key.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject2.toString());
        AdInterface adInterface = (AdInterface) HttpHelper.getInstance().getHttpInterface("adConfig");
        // enqueue returns at once; the callbacks run later.
        adInterface.reportAdImpress(body).enqueue(new HttpCallback() {
            @Override
            public final void OnSucceed(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt gives 0 when "code" is missing, so such replies are also tracked.
                    if (jsonObject.optInt("code") != 200) {
                        LiquidAdTracker.adImpressReport(s);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public final void OnFailed(int code, String msg) {
                // No separator is added, so 500 and "err" give "500err".
                LiquidAdTracker.adImpressReport(code + msg);
            }
        });
    }

    public static AdImpressReporter getInstance() {
        return AdImpressReporter.InstanceHolder.getInstance();
    }

    /**
     * The static block runs once, on the first getInstance call.
     */
    public static final class InstanceHolder {
        public static AdImpressReporter INSTANCE;

        static {
            INSTANCE = new AdImpressReporter();
        }

        public static AdImpressReporter getInstance() {
            return INSTANCE;
        }
    }
}
