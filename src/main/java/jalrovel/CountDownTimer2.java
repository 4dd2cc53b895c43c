/*
 * Runs a countdown that calls onTick at roughly fixed intervals and onFinish once the deadline
 * passes, driven by messages the Handler posts to itself. start fixes an absolute deadline on the
 * elapsed-realtime clock and posts the first message. Each handled message measures the time left,
 * calls onTick, then posts the next message with onTick's own running time subtracted from the
 * wait. cancel and the handler both synchronize on the instance and share the cancelled flag.
 */
package jalrovel;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {
    public final long millisInFuture;

    public final long countdownInterval;

    /**
     * Absolute deadline in SystemClock.elapsedRealtime milliseconds, set by start; that clock
     * keeps counting through deep sleep.
     */
    public long finishTime;

    public boolean cancelled = false;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountDownTimer2 start() {
        cancelled = false;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture;
        tickHandler.sendMessage(tickHandler.obtainMessage(1));
        return this;
    }

    public final synchronized void cancel() {
        cancelled = true;
        tickHandler.removeMessages(1);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * onTick and onFinish run on that thread.
     */
    public Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer2.this) {
                // removeMessages cannot stop a message already being handled, so this check makes
                // a cancel during dispatch end the chain.
                if (cancelled) {
                    return;
                }

                final long millisLeft = finishTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    long delay = 0;

                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    // For the last partial interval it waits the remaining time minus onTick's
                    // cost. For example, 400 ms left and a 50 ms tick gives 350. A negative result
                    // leaves delay at 0.
                    if (millisLeft < countdownInterval) {
                        long newDelay = (millisLeft - lastTickDuration);
                        if (newDelay >= 0) {
                            delay = newDelay;
                        }
                    } else {
                        // If onTick overran, whole intervals are added back until the wait is
                        // non-negative. For example, interval 1000 and a 2500 ms tick gives -1500,
                        // then -500, then 500.
                        delay = countdownInterval - lastTickDuration;
                        // Skip ticks that were missed while onTick ran.
                        while (delay < 0) delay += countdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };
}
