/*
 * Gets a splash ad from AdCachePool within the timeout. Only when a listener exists, an ad was
 * returned and the splash timeout flag is not yet set does it deliver the ad. Before delivering,
 * it cancels pending handler messages and sets the flag.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionSplashAd;

// 加载开屏广告任务，处理缓存池取出
public final class SplashLoadTask implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final long timeout;
    public final UnionSplashAd.UnionSplashAdListener listener;

    public SplashLoadTask(AdCacheHolder cacheHolder, long timeout, UnionSplashAd.UnionSplashAdListener listener) {
        this.cacheHolder = cacheHolder;
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            UnionSplashAd unionSplashAd = AdCachePool.getSplashAd(timeout, AdCacheHolder.isSplashTimeout(cacheHolder));
            if (listener != null && unionSplashAd != null && !AdCacheHolder.isSplashTimeout(cacheHolder)) {
                // The flag is set before onLoad, so a later run of this check no longer delivers
                // an ad.
                AdCacheHolder.getSplashHandler(cacheHolder).removeCallbacksAndMessages(null);
                AdCacheHolder.setSplashTimeoutFlag(cacheHolder);
                BLogger.d("UAD_LOG", "开屏加载成功返回");
                listener.onLoad(unionSplashAd);
            }
        } catch (Exception e) {
            // Silent
        }
    }
}
