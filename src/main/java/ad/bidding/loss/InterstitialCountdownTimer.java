/*
 * Counts shown seconds for one InterstitialAdListener: the Integer.MAX_VALUE ms duration (about
 * 24.8 days) keeps it running until it is cancelled, and every 1000 ms tick adds one to
 * elapsedSeconds.
 */
package ad.bidding.loss;

import android.os.CountDownTimer;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;

/**
 * Vivo插屏展示计时器，每秒累加一次展示秒数
 */
public final class InterstitialCountdownTimer extends CountDownTimer {

    public final InterstitialAdListener outerClass;

    public InterstitialCountdownTimer(InterstitialAdListener outerClass) {
        super(Integer.MAX_VALUE, 1000);
        this.outerClass = outerClass;
    }

    public void onTick(long millisUntilFinished) {
        InterstitialAdListener.incrementElapsedSeconds(outerClass);
        BLogger.d("UAD_LOG", "downTime=" + InterstitialAdListener.getElapsedSeconds(outerClass));
    }

    public void onFinish() {

    }
}
