/*
 * Tracks and prunes the ad caches that AdCacheHolder and BannerPreloader keep in static maps keyed
 * by slot id. These are shared lists that every method here reads and most modify. The helpers
 * fall into four kinds. Presence checks only count entries. Prune checks remove entries whose
 * isValid() is false and report each through AdEventReporter. Mark methods flag the first N
 * entries of a bidding list, with N set by the server config behind AdTool. Pricing methods gather
 * list heads, sort them with ComparatorSort and read a cpm. Because pruning changes the lists, the
 * pricing methods call the prune checks first, so the heads they read are still valid.
 */
package ad.cache;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import ads.banner.BannerPreloader;
import app.ads.banner.AdInfo;
import ad.report.AdEventReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 *  广告缓存状态检查工具类
 *  专门负责检查各种类型广告的缓存状态，包括过期清理、缓存有效性检查等
 */
public final class AdCacheChecker {

    /**
     * Mark methods write these values into AdInfo.flag. They are public, static and not final, so
     * any code can change them, and every mark method reads the current values.
     */
    public static int FLAG_CACHED = 1;      // 已标记缓存位置
    /**
     * Has no initializer, so it holds the int default 0 unless something assigns it.
     */
    public static int FLAG_NONE;            // 未标记
    public static int FLAG_NEW_BIDDING = 2; // 定时bidding缓存

    /**
     * 判断是否为高价值用户且需要发起高价请求
     *
     * @param cpm 价格
     * @return 是否发起高价请求
     */
    public static boolean checkHighValueUser(String cpm) {
        // A negative highest slot id returns false before the cpm is parsed or the stored flag is
        // read.
        long highestSlot = AdTool.getAdTool().getAdxManager().getHighestSlotId();
        if (highestSlot < 0) {
            return false;
        }
        long hmpc = AdTool.getAdTool().getAdxManager().getHmpc();
        // cpm is parsed without a catch, so a null or non-numeric value throws out of this method.
        // The flag is only ever set to true here and never cleared. For example, with hmpc 10, a
        // cpm of "12.5" stores true, and every later call sees the device as high value even if
        // its own cpm is lower.
        if (Double.parseDouble(cpm) >= hmpc) {
            SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).putBoolean("isHUser", true);
        }
        // Reads back the persisted value rather than using the comparison above, so a flag stored
        // by an earlier call also counts.
        AdCacheHolder.isHighValueUser = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getBoolean("isHUser", false);
        BLogger.d("UAD_FIVE", "该设备是否是高价值设置 isHUser -->" + AdCacheHolder.isHighValueUser);
        if (!AdCacheHolder.isHighValueUser) {
            return false;
        }
        // The test is size > 1, so one cached high-price reward ad still allows another request,
        // while two or more block it. Each of the two caches below is checked separately for the
        // highest slot.
        if (AdCacheHolder.highestRewardCache.containsKey(highestSlot) && AdCacheHolder.highestRewardCache.get(highestSlot) != null
                && AdCacheHolder.highestRewardCache.get(highestSlot).size() > 1) {
            BLogger.d("UAD_FIVE", "高价瀑布流缓存size>1,不再进行高价请求");
            return false;
        }
        if (AdCacheHolder.fullScreenBidCache.containsKey(highestSlot) && AdCacheHolder.fullScreenBidCache.get(highestSlot) != null
                && AdCacheHolder.fullScreenBidCache.get(highestSlot).size() > 1) {
            BLogger.d("UAD_FIVE", "高价瀑布流缓存size>1,不再进行高价请求");
            return false;
        }
        return true;
    }

    // ==================== 缓存存在性检查方法 ====================

    /**
	 *  检查竞价缓存是否存在
	 *
	 * @param slotId 广告槽位ID
	 * @return 是否有竞价缓存
	 */
	public static boolean hasBiddingCache(long slotId) {
		try {
			// An empty or missing bso list for the slot means bidding entries are looked up in
			// rewardCacheThird. Otherwise they are looked up in rewardBiddingCache. Only entries
			// are counted; validity is not checked.
			List<AdSetting.Data.As.Wf.Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoListNew(slotId);
			if(bsoList == null || bsoList.size() == 0){
				//判断激励视频是否有缓存
				if (AdCacheHolder.rewardCacheThird.containsKey(slotId) && AdCacheHolder.rewardCacheThird.get(slotId) != null
						&& AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
					return true;
				}
			}else {
				if (AdCacheHolder.rewardBiddingCache.containsKey(slotId) && AdCacheHolder.rewardBiddingCache.get(slotId) != null
						&& AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
					return true;
				}
			}
		} catch (Exception e) {
			// Any exception, including one from the config lookup, is reported as no bidding
			// cache.
			return false;
		}
		return false;
	}

	/**
	 *  判断竞价缓存是否用尽
	 *
	 * @param slotId 广告槽位ID
	 * @return 竞价缓存是否用尽
	 */
	public static boolean isBiddingCacheExhausted(long slotId) {
		try {
			// Uses the same bso-based choice of map as hasBiddingCache, but asks whether every
			// entry is invalid. Nothing is removed.
			List<AdSetting.Data.As.Wf.Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoListNew(slotId);
			// 激励竞价广告缓存
			if (bsoList == null || bsoList.size() == 0) {
				if (AdCacheHolder.rewardCacheThird.containsKey(slotId) && AdCacheHolder.rewardCacheThird.get(slotId) != null
						&& AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
					boolean hasValidCache = false;
					for (int i = AdCacheHolder.rewardCacheThird.get(slotId).size() - 1; i >= 0; i--) {
						if (AdCacheHolder.rewardCacheThird.get(slotId).get(i).isValid()) {
							hasValidCache = true;
						}
					}
					// True only when the list has entries and none is valid. A missing or empty
					// list falls through to false, so "exhausted" never means "empty".
					return !hasValidCache;
				}
			} else {
				if (AdCacheHolder.rewardBiddingCache.containsKey(slotId) && AdCacheHolder.rewardBiddingCache.get(slotId) != null
						&& AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
					boolean hasValidCache = false;
					for (int i = AdCacheHolder.rewardBiddingCache.get(slotId).size() - 1; i >= 0; i--) {
						if (AdCacheHolder.rewardBiddingCache.get(slotId).get(i).isValid()) {
							hasValidCache = true;
						}
					}
					return !hasValidCache;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}


    /**
	 * 检查激励视频缓存是否存在
	 */
	@SuppressWarnings("all")
	public static boolean hasRewardCache(long adsSlotId) {
		try {
			// The requested slot is checked first, then the highest, other and bidding slots, and
			// the first non-empty list in rewardAdCache answers true. Entries are counted without
			// checking isValid().
			long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
			long otherAdSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
			long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
			if (AdCacheHolder.rewardAdCache.containsKey(adsSlotId) && AdCacheHolder.rewardAdCache.get(adsSlotId) != null
					&& AdCacheHolder.rewardAdCache.get(adsSlotId).size() > 0) {
				return true;
			}
			if (AdCacheHolder.rewardAdCache.containsKey(highestSlotId) && AdCacheHolder.rewardAdCache.get(highestSlotId) != null
					&& AdCacheHolder.rewardAdCache.get(highestSlotId).size() > 0) {
				return true;
			}
			if (AdCacheHolder.rewardAdCache.containsKey(otherAdSlotId) && AdCacheHolder.rewardAdCache.get(otherAdSlotId) != null
					&& AdCacheHolder.rewardAdCache.get(otherAdSlotId).size() > 0) {
				return true;
			}
			if (AdCacheHolder.rewardAdCache.containsKey(biddingSlotId) && AdCacheHolder.rewardAdCache.get(biddingSlotId) != null
					&& AdCacheHolder.rewardAdCache.get(biddingSlotId).size() > 0) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

    /**
	 * 清理过期激励视频缓存并判断是否有有效缓存
	 *
	 * @param scene 场景
	 * @return 是否有有效缓存
	 */
	public static boolean hasRewardAdCache(long scene) {
		// Prunes the scene's list in rewardAdCache and reports whether anything valid remains. A
		// missing or empty list returns false and reports nothing.
		if (AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(scene)
				&& AdCacheHolder.rewardAdCache.get(scene) != null && AdCacheHolder.rewardAdCache.get(scene).size() > 0) {
			// The head is taken before pruning, so reportShowTimeout still has an ad to report
			// when every entry is removed.
			UnionRewardVideoAd ad = AdCacheHolder.rewardAdCache.get(scene).get(0);
			boolean isCacheExpired = false;
			// Walks from the end so removing index i does not shift entries not yet visited.
			for (int i = AdCacheHolder.rewardAdCache.get(scene).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.rewardAdCache.get(scene).get(i).isValid()) {
					// Despite its name, this flag becomes true when at least one entry is valid,
					// and it is the value returned.
					isCacheExpired = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardAdCache.get(scene).get(i));
					AdCacheHolder.rewardAdCache.get(scene).remove(i);
				}
			}
			if (!isCacheExpired) {
				AdEventReporter.reportShowTimeout(ad);
			}
			return isCacheExpired;
		}
		return false;
	}

    /**
	 * 检查激励视频缓存是否存在但已全部失效
	 */
	public static boolean hasAnyRewardCache(long slotId) {
		try {
			// Only the first slot with a non-empty list in rewardAdCache gives the answer: the
			// requested slot, then the highest, other and bidding slots. Later slots are not
			// looked at once one matches.
			long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
			long otherAdSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
			long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
			if (AdCacheHolder.rewardAdCache.containsKey(slotId) && AdCacheHolder.rewardAdCache.get(slotId) != null
					&& AdCacheHolder.rewardAdCache.get(slotId).size() > 0) {
				boolean hasValidCache = false;
				for (int i = AdCacheHolder.rewardAdCache.get(slotId).size() - 1; i >= 0; i--) {
					if (AdCacheHolder.rewardAdCache.get(slotId).get(i).isValid()) {
						hasValidCache = true;
					}
				}
				// For a list of two entries that are both invalid, this returns true. If either is
				// valid it returns false. Nothing is removed here.
				return !hasValidCache;
			}
			if (AdCacheHolder.rewardAdCache.containsKey(highestSlotId) && AdCacheHolder.rewardAdCache.get(highestSlotId) != null
					&& AdCacheHolder.rewardAdCache.get(highestSlotId).size() > 0) {
				boolean hasValidCache = false;
				for (int i = AdCacheHolder.rewardAdCache.get(highestSlotId).size() - 1; i >= 0; i--) {
					if (AdCacheHolder.rewardAdCache.get(highestSlotId).get(i).isValid()) {
						hasValidCache = true;
					}
				}
				return !hasValidCache;
			}
			if (AdCacheHolder.rewardAdCache.containsKey(otherAdSlotId) && AdCacheHolder.rewardAdCache.get(otherAdSlotId) != null
					&& AdCacheHolder.rewardAdCache.get(otherAdSlotId).size() > 0) {
				boolean hasValidCache = false;
				for (int i = AdCacheHolder.rewardAdCache.get(otherAdSlotId).size() - 1; i >= 0; i--) {
					if (AdCacheHolder.rewardAdCache.get(otherAdSlotId).get(i).isValid()) {
						hasValidCache = true;
					}
				}
				return !hasValidCache;
			}
			if (AdCacheHolder.rewardAdCache.containsKey(biddingSlotId) && AdCacheHolder.rewardAdCache.get(biddingSlotId) != null
					&& AdCacheHolder.rewardAdCache.get(biddingSlotId).size() > 0) {
				boolean hasValidCache = false;
				for (int i = AdCacheHolder.rewardAdCache.get(biddingSlotId).size() - 1; i >= 0; i--) {
					if (AdCacheHolder.rewardAdCache.get(biddingSlotId).get(i).isValid()) {
						hasValidCache = true;
					}
				}
				return !hasValidCache;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

    /**
	 * 选择cpm最高的激励视频缓存信息
	 */
	@SuppressWarnings("all")
	public static AdInfo selectBestRewardAdInfo(long slotId) {
		// Collects at most one head per source and then picks the first after sorting. A missing
		// source simply adds nothing.
		List<UnionRewardVideoAd> rewardVideoAds = new ArrayList<>();
		try {
			// The slot's own rewardAdCache head is added without a validity check. The three
			// helper calls below prune their lists before the head is read.
			if (AdCacheHolder.rewardAdCache.get(slotId) != null&& AdCacheHolder.rewardAdCache.get(slotId).size()>0) {
				rewardVideoAds.add(AdCacheHolder.rewardAdCache.get(slotId).get(0));
			}
			// hasHighPriceRewardCache removes expired entries from the highest slot's list and
			// returns true only if a valid one remains, so get(0) afterwards reads a valid ad.
			if (hasHighPriceRewardCache()){
				long highSlot = AdTool.getAdTool().getAdxManager().getHighestSlotId();
				rewardVideoAds.add(AdCacheHolder.highestRewardCache.get(highSlot).get(0));
			}
			if (hasBiddingRewardCache()) {
				long biddingSlot = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
				rewardVideoAds.add(AdCacheHolder.rewardAdCache.get(biddingSlot).get(0));
			}
			if (hasOtherSlotRewardCache()) {
				long otherSlot = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
				rewardVideoAds.add(AdCacheHolder.rewardAdCache.get(otherSlot).get(0));
			}
			// The two bidding maps are read for the requested slot without pruning, unlike the
			// helper-checked slots above.
			if (AdCacheHolder.rewardBiddingCache.size() > 0 && AdCacheHolder.rewardBiddingCache.get(slotId) != null
					&& AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
				rewardVideoAds.add(AdCacheHolder.rewardBiddingCache.get(slotId).get(0));
			}
			if (AdCacheHolder.rewardCacheThird.size() > 0 && AdCacheHolder.rewardCacheThird.get(slotId) != null
					&& AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
				rewardVideoAds.add(AdCacheHolder.rewardCacheThird.get(slotId).get(0));
			}
			String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
			if (rewardVideoAds.size() > 0) {
				// The entry chosen is whatever ComparatorSort places first. Its AdInfo is built
				// with the current union id.
				Collections.sort(rewardVideoAds, new ComparatorSort());
				BLogger.d("UAD_LOG", rewardVideoAds.get(0).getAdInfo(unionId).slotId + " 场景cpm最高缓存信息 "
						+ "source=" + rewardVideoAds.get(0).getAdInfo(unionId).source + " cpm=" + rewardVideoAds.get(0).getAdInfo(unionId).cpm
						+ " unitId=" + rewardVideoAds.get(0).getAdInfo(unionId).unitId);
				return rewardVideoAds.get(0).getAdInfo(unionId);
			}
		} catch (Exception e) {
			// Any failure while reading or sorting returns null, and callers such as
			// getHighCpmRewardEcpm then try full-screen caches.
			return null;
		}
		return null;
	}

    /**
	 * 检查全屏视频缓存是否存在
	 */
	@SuppressWarnings("all")
	public static boolean hasFullScreenCache(long slotId) {
		if (AdCacheHolder.fullScreenAdCache.size() > 0 && AdCacheHolder.fullScreenAdCache.containsKey(slotId)
				&& AdCacheHolder.fullScreenAdCache.get(slotId) != null && AdCacheHolder.fullScreenAdCache.get(slotId).size() > 0) {
			// Only the head is tested. An invalid head removes the whole slot key from the map.
			// For example, a list of three with an expired head drops all three, but only the
			// head's timeout is reported.
			if (AdCacheHolder.fullScreenAdCache.get(slotId).get(0).isValid()) {
				return true;
			} else {
				AdEventReporter.reportCacheTimeout(AdCacheHolder.fullScreenAdCache.get(slotId).get(0));
				AdCacheHolder.fullScreenAdCache.remove(slotId);
			}
		}
		return false;
	}

    /**
	 * 检查高价流激励视频缓存是否存在
	 */
	@SuppressWarnings("all")
	public static boolean hasHighPriceRewardCache() {
		// A negative highest slot id returns false without touching highestRewardCache.
		long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
		if (highestSlotId < 0) {
			return false;
		}
		if (AdCacheHolder.highestRewardCache.size() > 0 && AdCacheHolder.highestRewardCache.containsKey(highestSlotId)
				&& AdCacheHolder.highestRewardCache.get(highestSlotId) != null && AdCacheHolder.highestRewardCache.get(highestSlotId).size() > 0) {
			boolean hasValidAd = false;
			// The head is captured before the reverse prune so it can be reported as a show
			// timeout if nothing valid is left.
			UnionRewardVideoAd ad = AdCacheHolder.highestRewardCache.get(highestSlotId).get(0);
			for (int i = AdCacheHolder.highestRewardCache.get(highestSlotId).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.highestRewardCache.get(highestSlotId).get(i).isValid()) {
					hasValidAd = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.highestRewardCache.get(highestSlotId).get(i));
					AdCacheHolder.highestRewardCache.get(highestSlotId).remove(i);
				}
			}
			if (!hasValidAd) {
				AdEventReporter.reportShowTimeout(ad);
			}
			if (hasValidAd) {
				BLogger.d("UAD_LOG", "高价瀑布流存在缓存激励视频");
			}
			return hasValidAd;
		}
		return false;
	}

    /**
	 * 检查竞价流激励视频缓存是否存在
	 */
	@SuppressWarnings("all")
	public static boolean hasBiddingRewardCache() {
		// Works on rewardAdCache under the bidding slot id, not on the bidding maps keyed by
		// scene.
		long biddingSlot = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
		if (biddingSlot < 0) {
			return false;
		}
		if (AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(biddingSlot)
				&& AdCacheHolder.rewardAdCache.get(biddingSlot) != null && AdCacheHolder.rewardAdCache.get(biddingSlot).size() > 0) {
			boolean canShow = false;
			UnionRewardVideoAd rewardVideoAd = AdCacheHolder.rewardAdCache.get(biddingSlot).get(0);
			for (int i = AdCacheHolder.rewardAdCache.get(biddingSlot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.rewardAdCache.get(biddingSlot).get(i).isValid()) {
					canShow = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardAdCache.get(biddingSlot).get(i));
					AdCacheHolder.rewardAdCache.get(biddingSlot).remove(i);
				}
			}
			if (!canShow) {
				AdEventReporter.reportShowTimeout(rewardVideoAd);
			}
			if (canShow) {
				BLogger.d("UAD_LOG", "竞价瀑布流存在缓存激励视频");
			}
			return canShow;
		}
		return false;
	}

    /**
	 * 检查其他槽位激励视频缓存是否存在
	 */
	@SuppressWarnings("all")
	public static boolean hasOtherSlotRewardCache() {
		// Same prune-and-report pattern as hasBiddingRewardCache, applied to rewardAdCache under
		// the other-ad slot id. A negative id returns false.
		long expressSlot = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
		if (expressSlot < 0) {
			return false;
		}
		if (AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(expressSlot)
				&& AdCacheHolder.rewardAdCache.get(expressSlot) != null && AdCacheHolder.rewardAdCache.get(expressSlot).size() > 0) {
			boolean canShow = false;
			UnionRewardVideoAd ad = AdCacheHolder.rewardAdCache.get(expressSlot).get(0);
			for (int i = AdCacheHolder.rewardAdCache.get(expressSlot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.rewardAdCache.get(expressSlot).get(i).isValid()) {
					canShow = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardAdCache.get(expressSlot).get(i));
					AdCacheHolder.rewardAdCache.get(expressSlot).remove(i);
				}
			}
			if (!canShow) {
				AdEventReporter.reportShowTimeout(ad);
			}
			if (canShow) {
				BLogger.d("UAD_LOG", "06场景瀑布流存在缓存激励视频");
			}
			return canShow;
		}
		return false;
	}

    /**
	 * 检查竞价流全屏视频缓存是否存在
	 */
	@SuppressWarnings("all")
	public static boolean hasBiddingFullScreenCache() {
		// Like hasFullScreenCache for the bidding slot id: a valid head returns true, while an
		// invalid head drops the whole slot entry.
		long buffSlot = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
		if (buffSlot < 0) {
			return false;
		}
		if (AdCacheHolder.fullScreenAdCache.size() > 0 && AdCacheHolder.fullScreenAdCache.containsKey(buffSlot)
				&& AdCacheHolder.fullScreenAdCache.get(buffSlot) != null && AdCacheHolder.fullScreenAdCache.get(buffSlot).size() > 0) {
			if (AdCacheHolder.fullScreenAdCache.get(buffSlot).get(0).isValid()) {
				BLogger.d("UAD_LOG", "竞价瀑布流存在缓存全屏视频");
				return true;
			} else {
				AdEventReporter.reportCacheTimeout(AdCacheHolder.fullScreenAdCache.get(buffSlot).get(0));
				AdCacheHolder.fullScreenAdCache.remove(buffSlot);
			}
		}
		return false;
	}

    /**
	 * 选择cpm最高的全屏视频缓存信息
	 */
	@SuppressWarnings("all")
	public static AdInfo pickBestFullScreenAdInfo(long slotId) {
		List<UnionFullScreenVideoAd> fullScreenVideoAds = new ArrayList<>();
		try {
			// Both checks prune first, so each get(0) below reads a head that passed isValid().
			if (hasFullScreenCache(slotId)) {
				fullScreenVideoAds.add(AdCacheHolder.fullScreenAdCache.get(slotId).get(0));
			}
			if (hasFullScreenVideoCache(slotId)) {
				fullScreenVideoAds.add(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0));
			}
			if (fullScreenVideoAds.size() > 0) {
				Collections.sort(fullScreenVideoAds, new ComparatorSort());
				BLogger.d("UAD_LOG", fullScreenVideoAds.get(0).getAdInfo().slotId + " 场景cpm最高缓存信息 "
						+ "source=" + fullScreenVideoAds.get(0).getAdInfo().source + " cpm=" + fullScreenVideoAds.get(0).getAdInfo().cpm
						+ " unitId=" + fullScreenVideoAds.get(0).getAdInfo().unitId);
				return fullScreenVideoAds.get(0).getAdInfo();
			}
		} catch (Exception e) {
		}
		// Exceptions are swallowed above, so a failure and an empty cache both return null.
		return null;
	}

	/**
	 * Checks fullScreenCacheTwo for the scene with the same head-only rule as hasFullScreenCache:
	 * an invalid head removes the entire scene entry after reporting that head.
	 */
	public static boolean hasFullScreenVideoCache(long scene) {
		if (AdCacheHolder.fullScreenCacheTwo.size() > 0 && AdCacheHolder.fullScreenCacheTwo.containsKey(scene)
				&& AdCacheHolder.fullScreenCacheTwo.get(scene) != null && AdCacheHolder.fullScreenCacheTwo.get(scene).size() > 0) {
			if (AdCacheHolder.fullScreenCacheTwo.get(scene).get(0).isValid()) {
				return true;
			} else {
				AdEventReporter.reportCacheTimeout(AdCacheHolder.fullScreenCacheTwo.get(scene).get(0));
				AdCacheHolder.fullScreenCacheTwo.remove(scene);
			}
		}
		return false;
	}

	public static boolean hasSlotCache(UnionAdSlot slot) {
		boolean blexpress = false;
		// Prunes drawAdCache under the slot's id. A null slot throws here, because nothing catches
		// it.
		if (AdCacheHolder.drawAdCache.size() > 0 && AdCacheHolder.drawAdCache.containsKey(slot.getSlotId())
				&& AdCacheHolder.drawAdCache.get(slot.getSlotId()) != null && AdCacheHolder.drawAdCache.get(slot.getSlotId()).size() > 0) {
			for (int i = AdCacheHolder.drawAdCache.get(slot.getSlotId()).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.drawAdCache.get(slot.getSlotId()).get(i).isValid()) {
					blexpress = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.drawAdCache.get(slot.getSlotId()).get(i));
					AdCacheHolder.drawAdCache.get(slot.getSlotId()).remove(i);
				}
			}
		}
		return blexpress;
	}

	/**
	 * 检查是否有插屏缓存
	 */
	public static boolean hasInteractionCache(long slot) {
		// Prunes interactionAdCache for the slot, reporting each removed entry, and returns
		// whether any valid entry remains.
		boolean hasCache = false;
		if (AdCacheHolder.interactionAdCache.size() > 0 && AdCacheHolder.interactionAdCache.containsKey(slot)
				&& AdCacheHolder.interactionAdCache.get(slot) != null && AdCacheHolder.interactionAdCache.get(slot).size() > 0) {
			for (int i = AdCacheHolder.interactionAdCache.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.interactionAdCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.interactionAdCache.get(slot).get(i));
					AdCacheHolder.interactionAdCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}

    /**
	 * 清理过期缓存并判断是否有有效缓存
	 */
	@SuppressWarnings("all")
	public static boolean pruneInteractionCache(long slot) {
		boolean hasCache = false;
		// Works on splashAdCache for the slot. It removes invalid entries with a timeout report
		// and returns true if any valid one stays.
		if (AdCacheHolder.splashAdCache.size() > 0 && AdCacheHolder.splashAdCache.containsKey(slot)
				&& AdCacheHolder.splashAdCache.get(slot) != null && AdCacheHolder.splashAdCache.get(slot).size() > 0) {
			for (int i = AdCacheHolder.splashAdCache.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.splashAdCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.splashAdCache.get(slot).get(i));
					AdCacheHolder.splashAdCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}

	/**
	 * 处理插屏竞价缓存的缓存标记逻辑
	 */
	public static void markInterBiddingCache(long slotId) {
		try {
			int interBiddingCacheSize = AdTool.getAdTool().getAdxManager().getInterBiddingCacheSize();
			// A slot with no list throws here, and the catch below logs it, so no flags change.
			int currentSize = AdCacheHolder.interactionBidCache.get(slotId).size();
			BLogger.d("UAD_CP_LOG", "InteractionAdCacheOne 处理bidding缓存，服务器配置bidding缓存大小=" + interBiddingCacheSize
					+ " 实际插屏bidding缓存大小：" + currentSize);
			// A configured size of zero or less returns early and leaves every existing flag as it
			// was, rather than clearing them.
			if (interBiddingCacheSize <= 0) {
				return;
			}

			// Flags depend only on position. With five entries and a configured size of 2,
			// positions 0 and 1 get FLAG_CACHED and positions 2 to 4 get FLAG_NONE.
			for (int i = 0; i < currentSize; i++) {
				if (i < interBiddingCacheSize) {
					AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().flag = FLAG_CACHED;
					BLogger.d("UAD_CP_LOG", "InteractionAdCacheOne：标记插屏bidding缓存位置pos:" + i
							+ " cpm:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().cpm
							+ " source:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().source
							+ " unitId:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().unitId
							+ " Wf_switch:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().wfSwitch
							+ " flag:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().flag);
				} else {
					AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().flag = FLAG_NONE;
					BLogger.d("UAD_CP_LOG", "InteractionAdCacheOne：非标记插屏bidding缓存位置pos:" + i
							+ " cpm:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().cpm
							+ " source:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().source
							+ " unitId:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().unitId
							+ " Wf_switch:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().wfSwitch
							+ " flag:" + AdCacheHolder.interactionBidCache.get(slotId).get(i).getAdInfo().flag);
				}
			}
		} catch (Exception e) {
			BLogger.e("UAD_CP_LOG", "handleInterBiddingCache error:" + e.getMessage());
		}
	}

	/**
     * 清理过期插屏bidding缓存
	 */
	public static boolean pruneInterBiddingCache(long slot) {
		boolean hasCache = false;
		// Prunes interactionBidCache for the slot, reporting each removed entry, and returns
		// whether any valid entry remains.
		if (AdCacheHolder.interactionBidCache.size() > 0 && AdCacheHolder.interactionBidCache.containsKey(slot)
				&& AdCacheHolder.interactionBidCache.get(slot) != null && AdCacheHolder.interactionBidCache.get(slot).size() > 0) {
			for (int i = AdCacheHolder.interactionBidCache.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.interactionBidCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.interactionBidCache.get(slot).get(i));
					AdCacheHolder.interactionBidCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}


	/**
	 * 清理过期缓存并判断是否有有效缓存
	 *
	 * @param slot 代码位id
	 * @return Boolean
	 */
	public static boolean hasExpressCache(final long slot) {
		boolean hasCache = false;
		// Works on splashBidCache for the slot with the same reverse prune-and-report loop,
		// returning true if a valid entry survives.
		if (AdCacheHolder.splashBidCache.size() > 0 && AdCacheHolder.splashBidCache.containsKey(slot)
				&& AdCacheHolder.splashBidCache.get(slot) != null && AdCacheHolder.splashBidCache.get(slot).size() > 0) {
			for (int i = AdCacheHolder.splashBidCache.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.splashBidCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.splashBidCache.get(slot).get(i));
					AdCacheHolder.splashBidCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}

	/**
	 * 检查是否有feed缓存
	 *
	 * @param slot 代码位id
	 * @return Boolean
	 */
	@SuppressWarnings("all")
	public static boolean hasFeedExpressCache(final long slot) {
		boolean hasCache = false;
		// Prunes feedAdCache for the slot and returns whether a valid entry remains. A missing or
		// empty list returns false.
		if (AdCacheHolder.feedAdCache.size() > 0 && AdCacheHolder.feedAdCache.containsKey(slot)
				&& AdCacheHolder.feedAdCache.get(slot) != null && AdCacheHolder.feedAdCache.get(slot).size() > 0) {
			for (int i = AdCacheHolder.feedAdCache.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.feedAdCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.feedAdCache.get(slot).get(i));
					AdCacheHolder.feedAdCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}

    /**
	 * 处理Feed bidding缓存的缓存标记逻辑
	 *
	 * @param slotId 场景ID
	 */
	public static void markFeedBiddingCache(long slotId) {
		try {
			int feedBiddingCacheSize = AdTool.getAdTool().getAdxManager().getFeedBiddingCacheSize();
			// A missing list for the slot throws here, and the catch logs it without changing any
			// flag.
			int currentSize = AdCacheHolder.feedBiddingCache.get(slotId).size();
			BLogger.d("UAD_FEED_LOG", "feedCache1 处理feed bid缓存，服务器下发bid缓存大小：" + feedBiddingCacheSize + " 实际bid大小：" + currentSize);
			if (feedBiddingCacheSize <= 0) {
				return;
			}

			// With a configured size of 3 and two cached feed ads, both get FLAG_CACHED, because
			// positions past the list end are never visited.
			for (int i = 0; i < currentSize; i++) {
				if (i < feedBiddingCacheSize) {
					AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().flag = FLAG_CACHED;
					BLogger.d("UAD_FEED_LOG", "feedCache1 标记前N缓存位置：" + i + " cpm:"
							+ AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().cpm
							+ " source:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().source
							+ " unitId:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().unitId
							+ " flag:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().flag);
				} else {
					AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().flag = FLAG_NONE;
					BLogger.d("UAD_FEED_LOG", "feedCache1 标记非缓存位置：" + i + " cpm:"
							+ AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().cpm
							+ " source:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().source
							+ " unitId:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().unitId
							+ " flag:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().flag);
				}
			}
		} catch (Exception e) {
			BLogger.d("UAD_FEED_LOG", "feedCache1 handleFeedBiddingCache error:" + e.getMessage());
		}
	}

	/**
	 * 检查是否有feedbidding缓存
	 *
	 * @param slot feed代码位id
	 * @return Boolean
	 */
	public static boolean pruneFeedCache(final long slot) {
		boolean hasCache = false;
		// Prunes feedBiddingCache for the slot and reports each expired entry. Marking with
		// markFeedBiddingCache works on the same lists.
		if (AdCacheHolder.feedBiddingCache.size() > 0 && AdCacheHolder.feedBiddingCache.containsKey(slot)
				&& AdCacheHolder.feedBiddingCache.get(slot) != null && AdCacheHolder.feedBiddingCache.get(slot).size() > 0) {
			for (int i = AdCacheHolder.feedBiddingCache.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.feedBiddingCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.feedBiddingCache.get(slot).get(i));
					AdCacheHolder.feedBiddingCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}

    /**
	 * 检查vivo多阶目标价瀑布流缓存
	 *
	 * @return Boolean
	 */
	public static boolean hasMultiTargetCache() {
		// The other-ad slot id only gates the check. The cache examined is the flat rewardAdList,
		// which is not keyed by slot.
		long flowId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
		if (flowId < 0) {
			return false;
		}
		boolean hasCache = false;
		if (AdCacheHolder.rewardAdList.size() > 0) {
			// The head is saved before pruning so a show timeout can be reported for it when every
			// entry has expired.
			UnionRewardVideoAd rewardVideoAd = AdCacheHolder.rewardAdList.get(0);
			for (int i = AdCacheHolder.rewardAdList.size() - 1; i >= 0; i--) {
				if (AdCacheHolder.rewardAdList.get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardAdList.get(i));
					AdCacheHolder.rewardAdList.remove(i);
				}
			}
			if (!hasCache) {
				AdEventReporter.reportShowTimeout(rewardVideoAd);
			}
		}
		if (hasCache) {
			BLogger.d("UAD_LOG", "vivo多阶目标价瀑布流缓存");
		}
		return hasCache;
	}

	/**
	 * 获取缓存中最高价广告的ecpm
	 *
	 * @param slotId 场景ID
	 * @return 未开启时返回-1
	 */
	@SuppressWarnings("all")
	public static double getHighCpmRewardEcpm(long slotId) {
		String ECPM = "0";
		AdInfo adInfo = null;
		try {
			// A disabled switch returns -1.0 before any cache is read or pruned.
			boolean isAdxReward = AdTool.getAdTool().getAdxManager().isGetHighCpmReward();
			if (!isAdxReward) {
				return -1.0;
			}
			// Reward caches are tried first and full-screen caches only when none yields an entry.
			// Both pickers prune expired entries as a side effect.
			adInfo = selectBestRewardAdInfo(slotId);
			if (adInfo == null) {
				adInfo = pickBestFullScreenAdInfo(slotId);
			}
			if (adInfo != null) {
				ECPM = adInfo.cpm;
			}
			// When both pickers return null, reading source throws, and the outer catch returns 0.
			if ("adx".equals(adInfo.source) || "ctest".equals(adInfo.source)) {
				ECPM = adInfo.adxPrice;
			}
			try {
				// If the factor or ecpm lookup throws, the inner catch keeps whatever ECPM held
				// before this block: cpm, or the adx price for adx and ctest.
				double ecpmFactor = -2;
				// For wfSwitch "2" or "0", a server factor strictly between 0 and 1 scales the
				// cpm. For example, cpm "10" with a factor of 0.8 gives "8.00". A factor outside
				// that range leaves the raw cpm, or the adx price for adx and ctest. Other switch
				// values use a server-side ecpm, falling back the same way when it is empty.
				if ("2".equals(adInfo.wfSwitch) || "0".equals(adInfo.wfSwitch)) {
					ecpmFactor = AdTool.getAdTool().getAdxManager().getEcpmFactor(adInfo.slotId, adInfo.unitId);
					if (ecpmFactor > 0 && ecpmFactor < 1) {
						// This multiplication replaces any adxPrice chosen above.
						ECPM = String.format("%.2f", (float) (Double.parseDouble(adInfo.cpm) * ecpmFactor));
					} else if (!"adx".equals(adInfo.source) && !"ctest".equals(adInfo.source)) {
						ECPM = adInfo.cpm;
					}
				} else {
					String ecpm = AdTool.getAdTool().getAdxManager().getEcpm(adInfo.slotId, adInfo.unitId);
					if (!TextUtils.isEmpty(ecpm)) {
						ECPM = ecpm;
					} else if (!"adx".equals(adInfo.source) && !"ctest".equals(adInfo.source)) {
						ECPM = adInfo.cpm;
					}
				}
			} catch (Exception e) {
			}
			// Clearing ECPM makes the parse below throw, so the outer catch returns 0 whenever
			// isShowBack is false.
			if (!AdTool.getAdTool().getAdxManager().isShowBack()) {
				ECPM = "";
			}
			// Non-positive or negative values are clamped to 0, so only the -1.0 early return
			// yields a negative result.
			return Double.parseDouble(ECPM) > 0 ? Double.parseDouble(ECPM) : 0;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 获取插屏缓存中最高的cpm，未开启返回-1，仅有过期缓存返回-2
	 */
	@SuppressWarnings("all")
	public static double getBestInteractionCpm(long slotId) {
		// Doubles as the "disabled" result and the default when no cache entry is found.
		double maxCpm = -1.0;
		try {
			boolean isAdxInter = AdTool.getAdTool().getAdxManager().isGetHighCpmInsert();
			if (!isAdxInter) {
				return maxCpm;
			}
			// Set when any entry is removed in either loop. It only affects the result when
			// nothing valid remains.
			boolean prunedExpired = false;
			boolean hasInterProductFlow = false;
			List<UnionInteractionAd> interactionAdList = new ArrayList<>();
			if (AdCacheHolder.interactionAdCache.size() > 0 && AdCacheHolder.interactionAdCache.containsKey(slotId)
					&& AdCacheHolder.interactionAdCache.get(slotId) != null && AdCacheHolder.interactionAdCache.get(slotId).size() > 0) {
				for (int i = AdCacheHolder.interactionAdCache.get(slotId).size() - 1; i >= 0; i--) {
					if (AdCacheHolder.interactionAdCache.get(slotId).get(i).isValid()) {
						hasInterProductFlow = true;
					} else {
						prunedExpired = true;
						AdEventReporter.reportCacheTimeout(AdCacheHolder.interactionAdCache.get(slotId).get(i));
						AdCacheHolder.interactionAdCache.get(slotId).remove(i);
					}
				}
			}
			// After the prune, a true flag guarantees the head at index 0 is valid.
			if (hasInterProductFlow) {
				UnionInteractionAd interactionAd = AdCacheHolder.interactionAdCache.get(slotId).get(0);
				interactionAdList.add(interactionAd);
			}
			boolean hasInterBidFlow = false;
			if (AdCacheHolder.interactionBidCache.size() > 0 && AdCacheHolder.interactionBidCache.containsKey(slotId)
					&& AdCacheHolder.interactionBidCache.get(slotId) != null && AdCacheHolder.interactionBidCache.get(slotId).size() > 0) {
				for (int i = AdCacheHolder.interactionBidCache.get(slotId).size() - 1; i >= 0; i--) {
					if (AdCacheHolder.interactionBidCache.get(slotId).get(i).isValid()) {
						hasInterBidFlow = true;
					} else {
						prunedExpired = true;
						AdEventReporter.reportCacheTimeout(AdCacheHolder.interactionBidCache.get(slotId).get(i));
						AdCacheHolder.interactionBidCache.get(slotId).remove(i);
					}
				}
			}
			if (hasInterBidFlow) {
				UnionInteractionAd interactionAd = AdCacheHolder.interactionBidCache.get(slotId).get(0);
				interactionAdList.add(interactionAd);
			}
			// At most two heads are compared, one from each interaction map, and the cpm of the
			// first after sorting is returned.
			if (interactionAdList.size() > 0) {
				Collections.sort(interactionAdList, new ComparatorSort());
				BLogger.d("UAD_LOG", interactionAdList.get(0).getAdInfo().slotId + " 场景cpm最高缓存信息 "
						+ "source=" + interactionAdList.get(0).getAdInfo().source + " cpm=" + interactionAdList.get(0).getAdInfo().cpm
						+ " unitId=" + interactionAdList.get(0).getAdInfo().unitId);
				return Double.parseDouble(interactionAdList.get(0).getAdInfo().cpm);
			} else {
				// If pruning removed entries and nothing valid is left, the result is -2.0. If
				// there never were entries, it is -1.0.
				return prunedExpired ? -2.0 : maxCpm;
			}
		} catch (Exception e) {
			// Any failure, including a non-numeric cpm, is reported as -1.0, the same value as
			// disabled.
			return -1.0;
		}
	}

	/**
	 * 处理全屏视频bidding缓存的缓存标记逻辑
	 */
	public static void handleFullBiddingCache(long slotId) {
		try {
			// A slot missing from fullScreenCacheTwo throws while building this log line and is
			// caught below, so nothing is marked.
			int biddingCacheSize = AdTool.getAdTool().getAdxManager().getBiddingCacheSize();
			BLogger.d("UAD_FULL_LOG", "处理bidding缓存，服务器配置bidding缓存大小=" + biddingCacheSize + " 实际bidding缓存大小=" + AdCacheHolder.fullScreenCacheTwo.get(slotId).size());
			if (biddingCacheSize <= 0) {
				return;
			}
			// Marks the first biddingCacheSize entries with FLAG_CACHED and resets the rest to
			// FLAG_NONE. The list size is read again on each pass.
			for (int i = 0; i < AdCacheHolder.fullScreenCacheTwo.get(slotId).size(); i++) {
				if (i < biddingCacheSize) {
					AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().flag = FLAG_CACHED;
					BLogger.d("UAD_FULL_LOG", "标记缓存位置pos=" + i + " cpm=" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().cpm + " unitId=" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().unitId);
				} else {
					AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().flag = FLAG_NONE;
				}
			}
		} catch (Exception e) {
			BLogger.e("UAD_FULL_LOG", "handleFullBiddingCache error:" + e.getMessage());
		}
	}

	/**
	 * 获取高价缓存cpm在瀑布流中的位置
	 */
	@SuppressWarnings("all")
	public static int getHighOffset(long slotId, List<AdSetting.Data.As.Wf.So> sos) {
		// Defaults to sos.size(), meaning no waterfall level is at or below the cached price. A
		// null sos throws here, before the try.
		int offset = sos.size();
		try {
			String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
			if (AdCacheHolder.highestRewardCache.size() > 0 && AdCacheHolder.highestRewardCache.containsKey(slotId)
					&& AdCacheHolder.highestRewardCache.get(slotId) != null && AdCacheHolder.highestRewardCache.get(slotId).size() > 0) {
				// The highest-price reward head sets the reference cpm. The full-screen bidding
				// branch below is used only when this cache is empty.
				double heightCpm = Double.parseDouble(AdCacheHolder.highestRewardCache.get(slotId).get(0).getAdInfo(unionId).cpm);
				try {
					double cpm = 0;
					// With bidding enabled and a bidding cache present, rewardCacheThird is
					// preferred over rewardBiddingCache. A failed lookup keeps the reference cpm
					// unchanged.
					if (AdTool.getAdTool().getAdxManager().isBiddingJD() && hasBiddingCache(slotId)) {
						if (hasBiddingAdsCached(slotId)){
							AdInfo adInfo=AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId);
							cpm = Double.parseDouble(adInfo.cpm);
						}else if (hasNewBiddingCache(slotId)){
							AdInfo adInfo=AdCacheHolder.rewardBiddingCache.get(slotId).get(0).getAdInfo(unionId);
							cpm = Double.parseDouble(adInfo.cpm);
						}
					}
					// The reference cpm only ever rises. A bidding head of 22 beats a high-price
					// head of 15, and 22 becomes the reference.
					if (cpm > heightCpm) {
						heightCpm = cpm;
					}
				} catch (Exception e) {
				}
				// Finds the first level priced at or below the reference. With levels of 30, 20
				// and 10 and a reference of 22, the offset is 1. With a reference of 5, it stays
				// 3.
				for (int i = 0; i < sos.size(); i++) {
					if (Double.parseDouble(sos.get(i).getCpm()) <= heightCpm) {
						BLogger.d("UAD_LOG", "highOffset=" + offset);
						offset = i;
						break;
					}
				}
			} else if (AdCacheHolder.fullScreenBidCache.size() > 0 && AdCacheHolder.fullScreenBidCache.containsKey(slotId)
					&& AdCacheHolder.fullScreenBidCache.get(slotId) != null && AdCacheHolder.fullScreenBidCache.get(slotId).size() > 0) {
				for (int i = 0; i < sos.size(); i++) {
					// This branch is entered when fullScreenBidCache has entries, and the
					// comparison reads that list's head.
					if (Double.parseDouble(sos.get(i).getCpm()) <= Double.parseDouble(AdCacheHolder.fullScreenBidCache.get(slotId).get(0).getAdInfo().cpm)) {
						offset = i;
						break;
					}
				}
			}
		} catch (Exception e) {
			BLogger.e("UAD_LOG", "getHighOffset error:" + e.getMessage());
		}
		// A parse failure in either branch is logged, and the offset reached so far is still
		// returned.
		BLogger.d("UAD_LOG", "highOffset -->" + offset);
		return offset;
	}

	/**
	 * 处理Banner bidding缓存的缓存标记逻辑
	 *
	 * @param slot 场景ID
	 */
	public static void markBannerBiddingCache(long slot) {
		try {
			int biddingCacheSize = AdTool.getAdTool().getAdxManager().getBannerBiddingCacheSize();
			// A slot missing from BannerPreloader.biddingCache throws here, and the catch logs it
			// without marking anything.
			int currentSize = BannerPreloader.biddingCache.get(slot).size();
			BLogger.d("UAD_BANNER_LOG", "处理banner bidding缓存，服务器配置banner bidding缓存大小=" + biddingCacheSize + " 实际Banner bidding缓存大小：" + currentSize);
			if (biddingCacheSize <= 0) {
				return;
			}

			// The rule matches the other mark methods: positions below the configured size get
			// FLAG_CACHED and the rest get FLAG_NONE.
			for (int i = 0; i < currentSize; i++) {
				if (i < biddingCacheSize) {
					BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().flag = FLAG_CACHED;
					BLogger.d("UAD_BANNER_LOG", "标记banner bidding缓存位置pos:" + i
							+ " cpm:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().cpm
							+ " source:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().source
							+ " unitId:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().unitId
							+ " Wf_switch:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().wfSwitch
							+ " flag:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().flag);
				} else {
					BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().flag = FLAG_NONE;
					BLogger.d("UAD_BANNER_LOG", "非标记banner bidding缓存位置pos:" + i
							+ " cpm:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().cpm
							+ " source:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().source
							+ " unitId:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().unitId
							+ " Wf_switch:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().wfSwitch
							+ " flag:" + BannerPreloader.biddingCache.get(slot).get(i).getAdInfo().flag);
				}
			}
		} catch (Exception e) {
			BLogger.e("UAD_BANNER_LOG", "handleBannerBiddingCache error:" + e.getMessage());
		}
	}

	/**
     * 清理过期Banner缓存
	 */
	public static boolean pruneBannerCache(long slot) {
		boolean hasCache = false;
		// Prunes BannerPreloader.waterfallCache for the slot and returns whether a valid banner
		// remains.
		if (BannerPreloader.waterfallCache.size() > 0 && BannerPreloader.waterfallCache.containsKey(slot)
				&& BannerPreloader.waterfallCache.get(slot) != null && BannerPreloader.waterfallCache.get(slot).size() > 0) {
			for (int i = BannerPreloader.waterfallCache.get(slot).size() - 1; i >= 0; i--) {
				if (BannerPreloader.waterfallCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(BannerPreloader.waterfallCache.get(slot).get(i));
					BannerPreloader.waterfallCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}

	@SuppressWarnings("all")
	public static boolean pruneBannerBiddingCache(long slot) {
		boolean hasCache = false;
		// Prunes BannerPreloader.biddingCache for the slot, the list that markBannerBiddingCache
		// flags, and returns whether a valid banner remains.
		if (BannerPreloader.biddingCache.size() > 0 && BannerPreloader.biddingCache.containsKey(slot)
				&& BannerPreloader.biddingCache.get(slot) != null && BannerPreloader.biddingCache.get(slot).size() > 0) {
			for (int i = BannerPreloader.biddingCache.get(slot).size() - 1; i >= 0; i--) {
				if (BannerPreloader.biddingCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(BannerPreloader.biddingCache.get(slot).get(i));
					BannerPreloader.biddingCache.get(slot).remove(i);
				}
			}
		}
		return hasCache;
	}

	/**
     * 检查是否有缓存过的广告
	 */
	@SuppressWarnings("all")
	public static boolean hasCachedAdUnit(String buildId) {
		// Scans every slot's rewardAdCache list, not just one slot, looking for an entry whose
		// unitId matches buildId.
		boolean isCached = false;
		try {
			String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();

			if (AdCacheHolder.rewardAdCache.size() > 0) {
				for (Map.Entry<Long, List<UnionRewardVideoAd>> entry : AdCacheHolder.rewardAdCache.entrySet()) {
					if (entry.getValue() != null && entry.getValue().size() > 0) {
						for (int i = 0; i < entry.getValue().size(); i++) {
							// A null buildId throws on the first comparison, and the result stays
							// false.
							if (buildId.equals(entry.getValue().get(i).getAdInfo(unionId).unitId)) {
								// A matching unit counts only when wfIsBf holds for the slot
								// recorded in that ad's info. Other matches are ignored.
								if (AdTool.getAdTool().getAdxManager().wfIsBf(entry.getValue().get(i).getAdInfo(unionId).slotId)) {
									isCached = true;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			new StringBuilder("hasBuff error:").append(e.getMessage());
		}
		if (isCached) {
			BLogger.d("UAD_LOG", buildId + "广告位已经存在缓存");
		}
		return isCached;
	}

	/**
	 * 检查新的bidding缓存是否存在
	 *
	 * @param slotId 场景ID
	 */
	public static boolean hasNewBiddingCache(long slotId) {
		try {
			// Counts rewardBiddingCache entries for the slot without checking validity.
			// getHighOffset uses it to pick a bidding head.
			if (AdCacheHolder.rewardBiddingCache.size() > 0 && AdCacheHolder.rewardBiddingCache.containsKey(slotId)
					&& AdCacheHolder.rewardBiddingCache.get(slotId) != null && AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * 标记定时bidding缓存位置
	 */
	public static void handleNewBiddingCache(long slotId) {
		try {
			String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
			// Marks timed-bidding entries with FLAG_NEW_BIDDING. handleBiddingCache later checks
			// for that value in rewardCacheThird.
			int newBiddingCacheSize = AdTool.getAdTool().getAdxManager().getNewBiddingCacheSize();
			BLogger.d("UAD_BIDDING_CACHE_LOG", "处理定时bidding缓存，服务器配置bidding缓存大小=" + newBiddingCacheSize + " 实际定时bidding缓存大小=" + AdCacheHolder.rewardBiddingCache.get(slotId).size());
			if (newBiddingCacheSize <= 0) {
				return;
			}
			// With a configured size of 1, only position 0 gets FLAG_NEW_BIDDING and every later
			// entry gets FLAG_NONE. A size of zero or less changes nothing.
			for (int i = 0; i < AdCacheHolder.rewardBiddingCache.get(slotId).size(); i++) {
				if (i < newBiddingCacheSize) {
					AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(unionId).flag = FLAG_NEW_BIDDING;
					BLogger.d("UAD_BIDDING_CACHE_LOG", "标记缓存位置pos=" + i + " cpm=" + AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(unionId).cpm + " unitId=" + AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(unionId).unitId);
				} else {
					AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(unionId).flag = FLAG_NONE;
				}
			}
		} catch (Exception e) {
			BLogger.e("UAD_BIDDING_CACHE_LOG", "handleNewBiddingCache error:" + e.getMessage());
		}
	}

	/**
     * 检查是否有竞价缓存的广告
	 */
	@SuppressWarnings("all")
	public static boolean hasBiddingAdsCached(long slotId) {
		// Counts rewardCacheThird entries for the slot without checking validity.
		try {
			if (AdCacheHolder.rewardCacheThird.size() > 0 && AdCacheHolder.rewardCacheThird.containsKey(slotId)
					&& AdCacheHolder.rewardCacheThird.get(slotId) != null && AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * Prunes expired reward entries under the bidding, other and highest slot ids in
	 * rewardAdCache, then the slot's own rewardCacheThird and rewardBiddingCache lists. It reports
	 * cache timeouts but never show timeouts, and returns nothing.
	 */
	@SuppressWarnings("all")
	public static void clearInvalidCachesForSlot(UnionAdSlot slot) {
		try {
			String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
			long buffSlot = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
			// Each slot key is guarded separately, so a missing list skips only its own block.
			if (AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(buffSlot)
					&& AdCacheHolder.rewardAdCache.get(buffSlot) != null && AdCacheHolder.rewardAdCache.get(buffSlot).size() > 0) {
				for (int i = AdCacheHolder.rewardAdCache.get(buffSlot).size() - 1; i >= 0; i--) {
					if (!AdCacheHolder.rewardAdCache.get(buffSlot).get(i).isValid()) {
						AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardAdCache.get(buffSlot).get(i));
						AdCacheHolder.rewardAdCache.get(buffSlot).remove(i);
					}
				}
			}
			//获取其他场景广告位
			long expressSlot = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
			if (AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(expressSlot)
					&& AdCacheHolder.rewardAdCache.get(expressSlot) != null && AdCacheHolder.rewardAdCache.get(expressSlot).size() > 0) {
				for (int i = AdCacheHolder.rewardAdCache.get(expressSlot).size() - 1; i >= 0; i--) {
					if (!AdCacheHolder.rewardAdCache.get(expressSlot).get(i).isValid()) {
						AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardAdCache.get(expressSlot).get(i));
						AdCacheHolder.rewardAdCache.get(expressSlot).remove(i);
					}
				}
			}
			//获取最高价的场景id
			long highSlot = AdTool.getAdTool().getAdxManager().getHighestSlotId();
			if (AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(highSlot)
					&& AdCacheHolder.rewardAdCache.get(highSlot) != null && AdCacheHolder.rewardAdCache.get(highSlot).size() > 0) {
				for (int i = AdCacheHolder.rewardAdCache.get(highSlot).size() - 1; i >= 0; i--) {
					if (!AdCacheHolder.rewardAdCache.get(highSlot).get(i).isValid()) {
						AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardAdCache.get(highSlot).get(i));
						AdCacheHolder.rewardAdCache.get(highSlot).remove(i);
					}
				}
			}

			// A null slot throws at getSlotId(), and the catch logs it after the rewardAdCache
			// sweeps above have already run.
			if (AdCacheHolder.rewardCacheThird.size() > 0 && AdCacheHolder.rewardCacheThird.containsKey(slot.getSlotId())
					&& AdCacheHolder.rewardCacheThird.get(slot.getSlotId()) != null && AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).size() > 0) {
				for (int i = AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).size() - 1; i >= 0; i--) {
					if (!AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).get(i).isValid()) {
						AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).get(i));
						AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).remove(i);
					}
				}
			}

			if (AdCacheHolder.rewardBiddingCache.size() > 0 && AdCacheHolder.rewardBiddingCache.containsKey(slot.getSlotId())
					&& AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()) != null && AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).size() > 0) {
				for (int i = AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).size() - 1; i >= 0; i--) {
					if (!AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).get(i).isValid()) {
						AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).get(i));
						AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).remove(i);
					}
				}
			}

		} catch (Exception e) {
			BLogger.e("UAD_BIDDING_CACHE_LOG", "checkIsReady error:" + e.getMessage());
		}
	}

	/**
	 * 清理过期的竞价缓存并判断是否有有效缓存
	 *
	 * @param slot 广告位ID
	 */
	public static boolean pruneBiddingCache(long slot) {
		boolean hasCache = false;
		// Both bidding maps are pruned in turn, and the result is true if either still holds a
		// valid entry.
		if (AdCacheHolder.rewardCacheThird.size() > 0 && AdCacheHolder.rewardCacheThird.containsKey(slot)
				&& AdCacheHolder.rewardCacheThird.get(slot) != null && AdCacheHolder.rewardCacheThird.get(slot).size() > 0) {
			UnionRewardVideoAd unionRewardVideoAd = AdCacheHolder.rewardCacheThird.get(slot).get(0);
			for (int i = AdCacheHolder.rewardCacheThird.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.rewardCacheThird.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardCacheThird.get(slot).get(i));
					AdCacheHolder.rewardCacheThird.get(slot).remove(i);
				}
			}
		}
		// This block runs even when the first map already reported a valid entry, so both lists
		// always get pruned.
		if (AdCacheHolder.rewardBiddingCache.size() > 0 && AdCacheHolder.rewardBiddingCache.containsKey(slot)
				&& AdCacheHolder.rewardBiddingCache.get(slot) != null && AdCacheHolder.rewardBiddingCache.get(slot).size() > 0) {
			UnionRewardVideoAd unionRewardVideoAd = AdCacheHolder.rewardBiddingCache.get(slot).get(0);
			for (int i = AdCacheHolder.rewardBiddingCache.get(slot).size() - 1; i >= 0; i--) {
				if (AdCacheHolder.rewardBiddingCache.get(slot).get(i).isValid()) {
					hasCache = true;
				} else {
					AdEventReporter.reportCacheTimeout(AdCacheHolder.rewardBiddingCache.get(slot).get(i));
					AdCacheHolder.rewardBiddingCache.get(slot).remove(i);
				}
			}
        }
		return hasCache;
	}

	/**
	 * 处理Bidding缓存的缓存标记逻辑
	 *
	 * @param slotId 场景ID
	 */
	public static void handleBiddingCache(long slotId) {
		try {
			// Marks rewardCacheThird entries for the slot. Unlike handleNewBiddingCache it uses
			// the general bidding size and writes FLAG_CACHED.
			String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
			int biddingCacheSize = AdTool.getAdTool().getAdxManager().getBiddingCacheSize();
			BLogger.d("UAD_BIDDING_CACHE_LOG", "处理bidding缓存，服务器配置bidding缓存大小=" + biddingCacheSize + " 实际bidding缓存大小=" + AdCacheHolder.rewardCacheThird.get(slotId).size());
			if (biddingCacheSize <= 0) {
				return;
			}

			for (int i = 0; i < AdCacheHolder.rewardCacheThird.get(slotId).size(); i++) {
				if (i < biddingCacheSize) {
					// This check must come before the flag is overwritten below. Otherwise an
					// entry marked FLAG_NEW_BIDDING would lose that mark before the
					// ad_bid_time_win event is sent.
					if (AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(unionId).flag == FLAG_NEW_BIDDING) {
						AdInfo adInfo = AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(unionId);
						try {
							BLogger.d("UAD_BIDDING_CACHE_LOG", "biddingTimeWin：cpm=" + adInfo.cpm);
							ReportHandler.onEvent("ad_bid_time_win", AdEventReporter.buildAdParams(adInfo));
						} catch (Exception e) {
						}

					}
					// Set whether or not the event above fired. A reporting failure is swallowed
					// so marking continues.
					AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(unionId).flag = FLAG_CACHED;
					BLogger.d("UAD_BIDDING_CACHE_LOG", "标记缓存位置pos=" + i + " cpm=" + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(unionId).cpm + " unitId=" + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(unionId).unitId);
				} else {
					AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(unionId).flag = FLAG_NONE;
				}
			}
		} catch (Exception e) {
			BLogger.e("UAD_BIDDING_CACHE_LOG", "handleBiddingCache error:" + e.getMessage());
		}
	}

	/**
	 * 获取激励视频缓存状态
	 *
	 * @param slotId 广告槽位ID
	 * @return "1" 无缓存，"2" 缓存均已过期，"3" 竞价缓存cpm不高于平均cpm，其余为空
	 */
	public static String getRewardCacheState(long slotId) {
		try {
			String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
			// Neither a bidding entry nor any reward entry in the four checked slots gives "1".
			// Validity is not considered at this step.
			if (!hasBiddingCache(slotId) && !hasRewardCache(slotId)) {
				return "1";
			}
			// "2" needs bidding entries that are all invalid, and the first non-empty reward list
			// among the four slots must also have no valid entry.
			if (isBiddingCacheExhausted(slotId) && hasAnyRewardCache(slotId)) {
				return "2";
			}
			// This check only applies when the bso list is empty, since that case keeps bidding
			// entries in rewardCacheThird, whose head cpm is read below.
			if (hasBiddingCache(slotId) && !hasRewardCache(slotId)) {
				List<AdSetting.Data.As.Wf.Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoListNew(slotId);
				if (bsoList == null || bsoList.size() == 0) {
					// With a head cpm of "4.0" and an average of 5.0, the result is "3". An
					// average of 0.0 or less never gives "3".
					double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
					if (Double.parseDouble(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).cpm) <= avgCpm && avgCpm > 0.0) {
						return "3";
					}
				}
			}
		} catch (Exception e) {
		}
		// Every other path, including any exception caught above, returns the empty string.
		return "";
	}
}
