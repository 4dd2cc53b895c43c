package config;

import com.dalnora.pack.video.entity.VideoConfig;

import app.util3.KvStore;

/**
 * Runtime configuration: the review flag from the remote config (persisted as "key_reviewing" by
 * BaseApplication.initSdk), the encryption switch, and the page URLs that the profile's url_conf
 * delivers. One field per meaning: the review flag is also what hides the red packets and rewards.
 */
public class AppConfig {

    /** Rounds, pause and length of one round of the floating round timer (RoundView). */
    public static final int DEFAULT_COUNT = 10;
    public static final int DELAY_SECONDS = 3;
    public static final int ROUND_SECONDS = 30;

    /** 1 while the remote config forbids red envelopes (review): rewards and withdrawals hide. */
    public static int reviewMode;
    /** Whether request bodies (business_data) are AES-encrypted. */
    public static boolean encryptEnabled;
    /** A banned user stays on the splash page with the ban dialog. */
    public static boolean banned;
    public static int adMode;
    public static int appStyle;
    public static int greenerRow;
    /** 1 shows the customer-service chat, otherwise the help page opens. */
    public static int serviceMode;
    public static String userAgreementUrl;
    public static String privacyAgreementUrl;
    public static String cancelUrl;
    public static String helpUrl;
    public static VideoConfig.DataBeans.DayRecommendBeans dayRecommend;

    /**
     * Reads the review flag that the last remote config stored.
     */
    public static void loadConfig() {
        reviewMode = KvStore.getInt("key_reviewing", reviewMode);
    }

    /**
     * A first-run user who opened the privacy or agreement page from the consent dialog gets the
     * review build for this launch; the next loadConfig reads the remote flag again.
     */
    public static void applyWatchRule() {
        reviewMode = 1;
    }

    /** The remote config's forbid_screen, stored as "key_ad_status", turns the splash ad off. */
    public static boolean shouldSkipAd() {
        return KvStore.getBoolean("key_ad_status", false);
    }
}
