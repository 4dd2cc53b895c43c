/*
 * Counts down a fixed duration in one-second ticks, logging each tick; on completion it increments
 * the finish count stored on the given BiddingManager and then notifies the listener, if one was
 * supplied.
 */
package ad.cache;

import android.os.CountDownTimer;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;

final class BiddingCountdownTimer extends CountDownTimer {
    private final BiddingManager manager;
    private final BiddingManager.OnFinishListener listener;

    /**
     * @param manager           管理器
     * @param millisInFuture    总时长
     * @param onFinishListener  计时完成监听接口
     */
    BiddingCountdownTimer(BiddingManager manager, long millisInFuture, BiddingManager.OnFinishListener onFinishListener) {
        // With a 1000 ms interval, onTick logs roughly once a second until millisInFuture has
        // elapsed.
        super(millisInFuture, 1000);
        this.manager = manager;
        this.listener = onFinishListener;
    }

    /**
     * 计时完成时，完成数加一，并调用完成监听。
     */
    @Override
    public final void onFinish() {
        // The count is raised before the listener runs, so a listener that reads getFinishCount
        // already sees the new value.
        BiddingManager.setFinishCount(manager, BiddingManager.getFinishCount(manager) + 1);
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * 计时过程
     *
     * @param millisUntilFinished 距离倒计时结束的时间
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        BLogger.e("UAD_BIDDING_NEW_LOG","开启倒计时 CountDownTimer onTick:" + millisUntilFinished);

    }


}
