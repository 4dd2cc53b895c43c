/*
 * Countdown driven by message 1 on a Handler. start records an end time on the elapsed-realtime
 * clock and posts the first message. Each handled message then does one of three things: calls
 * onFinish, waits out a remainder shorter than one interval, or calls onTick and schedules the
 * next tick aligned to one-second steps. pause saves the remaining time and removes pending
 * messages; resume rebuilds the end time from the saved value.
 */
package ui.dialog;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    public final long millisInFuture;
    public final long countDownInterval;
    public long stopTimeInFuture;
    public long millisRemaining;
    public boolean cancelled = false;
    public boolean paused = false;

    public CountdownTimer(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = 1000l;
    }

    /**
     * Returns the milliseconds left, measured against the end time set by start or resume.
     */
    public final long pause() {
        long timeLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
        millisRemaining = timeLeft;
        paused = true;
        handler.removeMessages(1);
        return timeLeft;
    }

    /**
     * Meant to follow pause, since it rebuilds the end time from millisRemaining. It posts at
     * once, so onTick can fire right away.
     */
    public final long resume() {
        stopTimeInFuture = millisRemaining + SystemClock.elapsedRealtime();
        paused = false;
        handler.sendMessage(handler.obtainMessage(1));
        return millisRemaining;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();


    public final synchronized CountdownTimer start() {
        // A zero or negative duration calls onFinish synchronously, with no ticks.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        } else {
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
            handler.sendMessage(handler.obtainMessage(1));
            cancelled = false;
            paused = false;
            return this;
        }
    }

    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    /**
     * Created without a Looper argument, so messages run on the looper of the thread that
     * constructs the timer.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (!paused) {
                    //倒计时完成后调用onFinish
                    final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                    if (millisLeft <= 0) {
                        onFinish();
                        //如果剩余时间不足一次响应间隔，那就等剩余的时间
                    } else if (millisLeft < countDownInterval) {
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        // Example: a tick starts at 5000 and onTick takes 2300 ms. Then delay =
                        // 5000 + 1000 - 7300 = -1300, which becomes -300 and then 700, so the next
                        // tick lands on the next one-second step.
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // 尝试切割时间使其更精准
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                        while (delay < 0) delay += countDownInterval; //如果回调时间超过了倒计时间隔，那么我们将跳到未来的时间点

                        // After cancel, the chain of messages ends here because nothing is
                        // re-posted.
                        if (!cancelled) {
                            sendMessageDelayed(obtainMessage(1), delay);
                        }
                    }
                }
            }
        }
    };
}
