/*
 * Wraps an ad SDK for rewarded video and splash ads, and keeps the slot ids these ads use. init()
 * starts the SDK, then replaces the static normalSlotId and fullSlotId with ids from the server
 * config or, on failure, with ids from a locally cached config. loadRewardVideo() requests an ad
 * for a slot and passes both a reward-video listener and a full-screen listener to the load call.
 * Each listener shows the loaded ad on the activity held by ActivityHolder, logs tracking events
 * and relays the ad's lifecycle to a RewardCallback. showSplashAd() loads a splash ad with the
 * slot's configured timeout, renders it into a container and maps each outcome onto a
 * SplashCallback. Every load result in the reward path also schedules a device info report.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.melneza.baseutils.AppTaskManager;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.utils.SdkManager;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.UnionCustomController;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionConfigBackListener;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.net.DeviceInfo;
import app.util3.ActivityHolder;
import app.util3.AppContext;
import app.util3.ChannelUtil;
import app.util3.DebugLog;
import device.DeviceInfoSdk;
import app.report.EventTracker;
import app.report.LoginHelper;

public class AdHelper {

    /**
     * Public and created lazily by getInstance, so it can also be read or replaced directly.
     */
    public static AdHelper instance;
    /**
     * Static so that init's config listener can overwrite it for every caller. It keeps this
     * default until onSuccess delivers a nonzero id or onFailed reads the cached config.
     */
    public static int normalSlotId = 4842100;
    /**
     * Same rules as normalSlotId. Only the nonzero sid_f from onSuccess or the cached sid_f
     * replaces it.
     */
    public static int fullSlotId =   4842102;
    /**
     * Instance field that showSplashAd reads for both the slot and its timeout. The config
     * callbacks in init never change it.
     */
    public int splashSlotId = 4843100;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static AdHelper getInstance(){
        if (instance == null)
            instance = new AdHelper();
        return instance;
    }

    /**
     * 激励广告回调
     */
    public interface RewardCallback{
        /**
         * Every method receives the caller's tag unchanged, so one callback can serve several
         * requests. onError fires for load errors, for an empty load with no ad, and for playback
         * errors.
         */
        void onError(String tag);
        void onAdShow(String tag);
        void onVideoComplete(String tag);
        /**
         * Called only from onAdClose. rewardVerify is the last value the SDK reported, or false if
         * it never reported one. The other values are the ad's cpm, id, source and close/app
         * flags, read at close time.
         */
        void onRewardVerify(String tag, boolean rewardVerify, String cpm, String id, String source,
                            boolean isClose, boolean isApp);
    }

    /**
     * 开屏广告回调
     */
    public interface SplashCallback{
        /**
         * onError means the SDK reported a load error. onLoadFailed covers both a failed render
         * and a request timeout, so callers can tell the two cases apart.
         */
        void onError();
        void onLoadFailed();
        void onAdShow();
        void onAdSkip();
        void onAdTimeOver();
    }


    /**
     * isForce goes into the slot builder. The b_show_reward_ad event is sent before the request,
     * so it counts attempts rather than loads.
     */
    public void loadRewardVideo(final RewardCallback callback, final int slotId, boolean isForce, final String tag){
        // A one-element array is used because the anonymous listeners can only capture effectively
        // final locals. onRewardVerify writes it and onAdClose reads it, in both listener
        // families. It starts false, so a close with no reward report passes false.
        final boolean[] verify1 = new boolean[]{false};
        EventTracker.reportEventOrCache("b_show_reward_ad", null);
        UnionAdSlot adSlot = new UnionAdSlot.Builder()
                .setSlotId(slotId)
                .setIsForce(isForce)
                .build();

        DebugLog.logDebug("AdManager", "gotoRewardVideo_2");

        AdUnionTool.getAdTool()
                .getAdManager()
                .loadUnionVideoAd(adSlot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                                // b_reward_ad_error is sent even when there is no callback. The
                                // code becomes a string by concatenation, so -1 becomes "-1".
                                Map<String, String> errorParams = new HashMap<>();
                                errorParams.put("msg",msg);
                                errorParams.put("code",""+code);
                                EventTracker.reportEventOrCache("b_reward_ad_error",errorParams);
                                if(callback != null) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ad_status", "onError");
                                    // ad_status_error_code carries the message text, not the
                                    // numeric code.
                                    params.put("ad_status_error_code", msg);
                                    EventTracker.reportEventOrCache("b_look_video_onaderror",params);
                                    callback.onError(tag);
                                }
                            }

                            @Override
                            public void onLoad(final UnionRewardVideoAd ad) {
                                // A null ad still reports a load, tagged source no_ad, before the
                                // noAd branch below runs.
                                Map<String, String> params = new HashMap<>();
                                if (ad != null){
                                    params.put("source",ad.source());
                                }else {
                                    params.put("source","no_ad");
                                }
                                params.put("slot_id",slotId + "");
                                EventTracker.reportEventOrCache("b_look_video_onload",params);
                                // Runs on every load, with or without an ad, and schedules a
                                // device info report through the static helper.
                                triggerDeviceReport(AdHelper.this);
                                if (ad!= null){
                                    DebugLog.logDebug("AdManager", "激励视频广告请求成功:cpm:" + ad.getCpm());
                                    // The listener is attached before the showRewardVideoAd call
                                    // below. Each handler reads ad and slotId from the enclosing
                                    // scope.
                                    ad.setUnionRewardAdInteractionListener(new UnionRewardVideoAd.UnionRewardAdInteractionListener() {
                                        @Override
                                        public void onAdShow() {
                                            // The event ending in 1 is sent whether or not a
                                            // callback exists, and the unsuffixed event only when
                                            // one does. Comparing the two counts separates shows
                                            // with a listener from shows without one.
                                            Map<String, String> params = new HashMap<>();
                                            params.put("scence_ad_click","app");
                                            params.put("source",ad.source());
                                            params.put("slot_id",slotId + "");
                                            EventTracker.reportEventOrCache("b_look_video_onadshow1",params);
                                            if (callback !=null){
                                                Map<String, String> callBackParams = new HashMap<>();
                                                callBackParams.put("scence_ad_click","app");
                                                callBackParams.put("source",ad.source());
                                                callBackParams.put("slot_id",slotId + "");
                                                EventTracker.reportEventOrCache("b_look_video_onadshow",callBackParams);
                                                callback.onAdShow(tag);
                                            }
                                        }

                                        // Skips and bar clicks are accepted and ignored, and send
                                        // no events.
                                        @Override
                                        public void onSkippedVideo() {

                                        }

                                        @Override
                                        public void onAdVideoBarClick() {

                                        }

                                        @Override
                                        public void onVideoComplete() {
                                            if(callback != null){
                                                callback.onVideoComplete(tag);
                                            }
                                        }

                                        // A playback failure reaches the caller as onError,
                                        // exactly like a load error, after the same pair of events
                                        // as in onAdShow.
                                        @Override
                                        public void onVideoError() {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("ad_status","onVideoError");
                                            params.put("source",ad.source());
                                            params.put("slot_id",slotId + "");
                                            EventTracker.reportEventOrCache("b_look_video_onadvideoerror1",params);
                                            if (callback !=null){
                                                Map<String, String> callBackParams = new HashMap<>();
                                                callBackParams.put("ad_status","onVideoError");
                                                callBackParams.put("source",ad.source());
                                                callBackParams.put("slot_id",slotId + "");
                                                EventTracker.reportEventOrCache("b_look_video_onadvideoerror",callBackParams);
                                                callback.onError(tag);
                                            }
                                        }

                                        @Override
                                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                            // Overwritten on every report, so the last value
                                            // before close is the one passed on.
                                            verify1[0] = rewardVerify;
                                        }

                                        @Override
                                        public void onAdClose() {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("ad_status","onAdClose");
                                            params.put("source",ad.source());
                                            params.put("slot_id",slotId + "");
                                            EventTracker.reportEventOrCache("b_look_video_onadclose1",params);
                                            if(callback != null) {
                                                Map<String, String> callBackParams = new HashMap<>();
                                                callBackParams.put("ad_status","onAdClose");
                                                callBackParams.put("source",ad.source());
                                                callBackParams.put("slot_id",slotId + "");
                                                EventTracker.reportEventOrCache("b_look_video_onadclose",callBackParams);
                                                // The reward result goes to the caller only here, on
                                                // close, and not in onRewardVerify. The caller
                                                // therefore learns the outcome after the ad is
                                                // dismissed.
                                                callback.onRewardVerify(tag, verify1[0], ad.getCpm(),ad.getId(),ad.source(),ad.isClose(),ad.isApp());
                                            }
                                        }
                                    });

                                    // The ad is shown on whatever activity ActivityHolder holds at
                                    // this moment.
                                    ad.showRewardVideoAd(ActivityHolder.getInstance().getActivity());
                                }else{
                                    // With no callback, an empty load produces only the onload
                                    // event above.
                                    if(callback != null){
                                        Map<String, String> noAdParams = new HashMap<>();
                                        noAdParams.put("ad_status","noAd");
                                        EventTracker.reportEventOrCache("b_look_video_onaderror",noAdParams);
                                        callback.onError(tag);
                                    }
                                }
                            }
                        }
                        , new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
                            // Full-screen counterpart of the reward listener. Its error reporting
                            // matches the reward path event for event.
                            @Override
                            public void onError(int code, String msg) {
                                Map<String, String> errorParams = new HashMap<>();
                                errorParams.put("msg",msg);
                                errorParams.put("code",""+code);
                                EventTracker.reportEventOrCache("b_reward_ad_error",errorParams);
                                if(callback != null) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ad_status", "onError");
                                    params.put("ad_status_error_code", msg);
                                    EventTracker.reportEventOrCache("b_look_video_onaderror",params);
                                    callback.onError(tag);
                                }
                            }

                            @Override
                            public void onLoad(final UnionFullScreenVideoAd ad) {
                                // Unlike the reward path, the onload event here carries no
                                // slot_id.
                                Map<String, String> params = new HashMap<>();
                                if (ad != null){
                                    params.put("source",ad.source());
                                }else {
                                    params.put("source","no_ad");
                                }
                                EventTracker.reportEventOrCache("b_look_video_onload",params);
                                triggerDeviceReport(AdHelper.this);
                                if (ad!= null){
                                    // This path sends only the callback-gated show, close and
                                    // error events. They carry no slot_id, and there are no
                                    // variants ending in 1.
                                    ad.setUnionFullScreenAdInteractionListener(new UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener() {
                                        @Override
                                        public void onAdShow() {
                                            if (callback !=null){
                                                Map<String, String> callBackParams = new HashMap<>();
                                                callBackParams.put("scence_ad_click","app");
                                                callBackParams.put("source",ad.source());
                                                EventTracker.reportEventOrCache("b_look_video_onadshow",callBackParams);
                                                callback.onAdShow(tag);
                                            }
                                        }

                                        @Override
                                        public void onAdClose() {
                                            if(callback != null) {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("ad_status","onAdClose");
                                                params.put("source",ad.source());
                                                EventTracker.reportEventOrCache("b_look_video_onadclose",params);
                                                // Reads the shared verify1, which stays false unless
                                                // an onRewardVerify in this request set it.
                                                callback.onRewardVerify(tag, verify1[0], ad.getCpm(),ad.getId(),ad.source(),ad.isClose(),ad.isApp());
                                            }
                                        }

                                        @Override
                                        public void onVideoComplete() {
                                            if (callback != null){
                                                callback.onVideoComplete(tag);
                                            }
                                        }

                                        @Override
                                        public void onVideoError() {
                                            if (callback !=null){
                                                Map<String, String> params = new HashMap<>();
                                                params.put("ad_status","onVideoError");
                                                params.put("source",ad.source());
                                                EventTracker.reportEventOrCache("b_look_video_onadvideoerror",params);
                                                callback.onError(tag);
                                            }
                                        }

                                        @Override
                                        public void onSkippedVideo() {

                                        }

                                        @Override
                                        public void onAdVideoBarClick() {

                                        }

                                        @Override
                                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                            verify1[0] = rewardVerify;
                                        }
                                    });

                                    // Full-screen ads use showFullScreenVideoAd on the same held
                                    // activity.
                                    ad.showFullScreenVideoAd(ActivityHolder.getInstance().getActivity());
                                }else{
                                    if(callback != null){
                                        Map<String, String> noAdParams = new HashMap<>();
                                        noAdParams.put("ad_status","noAd");
                                        EventTracker.reportEventOrCache("b_look_video_onaderror",noAdParams);
                                        callback.onError(tag);
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * The rendered ad goes into splashContainer. callback may be null, in which case every outcome
     * is only logged.
     */
    public void showSplashAd(final ViewGroup splashContainer, final SplashCallback callback){
        DebugLog.logDebug("AdLiquid", "loadSplashAd 加载开屏广告");

        int spaceId = splashSlotId;

        UnionAdSlot adSlot = new UnionAdSlot.Builder()
                .setSlotId(spaceId)
                .build();

        // The timeout configured for this slot is looked up and passed to loadSplashAd together
        // with the listener.
        long timeout = AdTool.getAdTool().getAdxManager().getSlotTimeout(spaceId);

        AdUnionTool.getAdTool().getAdManager().loadSplashAd(adSlot, new UnionSplashAd.UnionSplashAdListener() {
            @Override
            public boolean isSupportZoomOut() {
                // Returning false declines zoom-out, and onZoomOut below is left empty to match.
                return false;
            }

            /**
             * 开屏广告加载失败错误回调
             * @param code 错误码
             * @param message 错误信息
             */
            @Override
            public void onError(int code, String message) {
                DebugLog.logDebug("AdLiquid", code + ":" + message);
                if(callback != null)callback.onError();
            }

            @Override
            public void onZoomOut() {

            }

            /**
             * 开屏广告拉取成功回调
             * @param ad 开屏广告对象
             */
            @Override
            public void onLoad(UnionSplashAd ad) {
                // The listener is attached before the render call below, so the show, skip and
                // countdown-end events go to the callback.
                ad.setInteractionListener(new UnionSplashAd.InteractionListener() {

                    /**
                     * 广告点击回调
                     */
                    @Override
                    public void onAdClick(View view) {
                        // Clicks are only logged, because SplashCallback has no method for them.
                        DebugLog.logDebug("AdLiquid", "开屏广告点击");
                    }

                    /**
                     * 广告展示回调
                     */
                    @Override
                    public void onAdShow(View view) {
                        DebugLog.logDebug("AdLiquid", "开屏广告展示");
                        if(callback != null)callback.onAdShow();
                    }

                    /**
                     * 广告跳过回调
                     */
                    @Override
                    public void onAdSkip() {
                        DebugLog.logDebug("AdLiquid", "开屏广告跳过");
                        if(callback != null)callback.onAdSkip();
                    }

                    /**
                     * 广告倒计时结束回调
                     */
                    @Override
                    public void onAdTimeOver() {
                        DebugLog.logDebug("AdLiquid", "开屏广告倒计时结束");
                        if(callback != null)callback.onAdTimeOver();
                    }
                });

                // A false result from render is reported as onLoadFailed, the same outcome as
                // onTimeout.
                if(!ad.render(splashContainer)){
                    if(callback != null)callback.onLoadFailed();
                }
            }

            @Override
            public void onTimeout() {
                DebugLog.logDebug("AdLiquid", "splash ad request timeout");
                if(callback != null)callback.onLoadFailed();
            }
        }, timeout);
    }

    public void init(){
        // The flag is set before initialize is called and is not reset here if initialization or
        // the config fetch fails.
        HomeActivity.isAdInit = true;
        AdUnionTool.initialize(
            new AdUnionTool.Builder()
            .setBaseUrl("ads.example/")
            .setDebug(false)
            .setChannel(ChannelUtil.getChannel(AppContext.getContext()))
            .setDeviceId(DeviceInfo.getDeviceId())
            .setUnionCustomController(new UnionCustomController(){
                @Override
                public void onInitEnd(String errorMsg) {
                    // Other SDKs start only once the ad SDK reports init end, whatever errorMsg
                    // contains.
                    super.onInitEnd(errorMsg);
                    SdkManager.getInstance().initSdks(BaseApplication.getAppContext());
                }

                @Override
                public String getDevOaid() {
                    // Uses the same source as the setOaid call below, so both paths give the SDK
                    // the same value.
                    return AppTaskManager.getInstance().getOaid();
                }

                @Override
                public String getDevSmid() {
                    // Delegates to the superclass default.
                    return super.getDevSmid();
                }
            })
            .setOaid(AppTaskManager.getInstance().getOaid())
            .setContext(AppContext.getContext())
            .build(),
            new UnionConfigBackListener() {
                public void onSuccess(long sid_n, long sid_f) {
                    // A zero id leaves the current value in place. A nonzero long is cast to int,
                    // which keeps only its low 32 bits. For example, sid_n 0 and sid_f 7 leave
                    // normalSlotId unchanged and set fullSlotId to 7.
                    if (sid_n != 0) AdHelper.normalSlotId = (int) sid_n;
                    if (sid_f != 0) AdHelper.fullSlotId = (int) sid_f;
                    // The event records the raw values as received, zeros included.
                    Map<String, String> param = new HashMap<>();
                    param.put("sid_n",String.valueOf(sid_n));
                    param.put("sid_f",String.valueOf(sid_f));
                    EventTracker.reportEventOrCache("u_get_slot_id_right",param);
                }
                public void onFailed() {
                    //读取本地缓存的参数
                    String config = SharedPreferencesHelper.getInstance(AppContext.getContext()).getString("liquid_ad_config");
                    try {
                    // Reads data.as from the cached JSON. If parsing throws, or data or as is
                    // absent, the chained call throws and the empty catch swallows it. Both ids
                    // then keep their values and no event is sent.
                    JSONObject json = new JSONObject(config).optJSONObject("data").optJSONObject("as");
                    // optLong falls back to the current id when a key is missing. Unlike
                    // onSuccess, a stored 0 is applied as is.
                    long sid_n = json.optLong("sid_n", AdHelper.normalSlotId);
                    long sid_f = json.optLong("sid_f", AdHelper.fullSlotId);
                    AdHelper.normalSlotId = (int) sid_n;
                    AdHelper.fullSlotId = (int) sid_f;
                    Map<String, String> param = new HashMap<>();
                    param.put("sid_n",String.valueOf(sid_n));
                    param.put("sid_f",String.valueOf(sid_f));
                    // Sent only when the cached values were parsed and applied, with the values
                    // actually written.
                    EventTracker.reportEventOrCache("u_get_slot_id_error",param);
                  } catch (Exception e){

                  }
                }
            });
        // Runs once initialize returns, whichever config callback fires.
        LoginHelper.reportAppLaunch();
    }

    /**
     * Returns the current value, so a caller that reads before a config callback runs gets the
     * default.
     */
    public static int getFullSlotId() {
        return fullSlotId;
    }


    /**
     * Schedules a report through DeviceInfoSdk and forwards the result map unchanged as the
     * b_device_info_report event.
     */
    public final void reportDeviceInfo() {
        DeviceInfoSdk.scheduleReport(new DeviceInfoSdk.ReportCallback() {
            @Override
            public void onResult(Map<String, String> values) {
                EventTracker.reportEventOrCache("b_device_info_report", values);
            }
        });
    }

    /**
     * Static bridge that the load listeners call, passing AdHelper.this.
     */
    public static void triggerDeviceReport(AdHelper adHelper) {
        adHelper.reportDeviceInfo();
    }

    /**
     * Returns the current value, which init's config callbacks may have replaced.
     */
    public static int getNormalSlotId() {
        return normalSlotId;
    }
}
