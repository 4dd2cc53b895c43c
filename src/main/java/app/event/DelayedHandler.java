/*
 * Lets callers post Runnables and Messages to a dedicated looper thread even before that thread
 * has created its Handler. Until then, sendMessageAtTime stores each message with its absolute
 * uptime in pendingMessages. In onLooperPrepared the thread creates the Handler under lock and
 * posts a QueueDrainer, which forwards the stored messages at their original times. The volatile
 * handler together with the lock means each sender either queues a message before the Handler is
 * published or sends it to the Handler directly.
 */
package app.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.framwork.core.de.ha.u3db5_2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DelayedHandler {
    // queued until the handler is created
    public static class PendingMessage {
        public Message msg;
        public long realTime;

        public PendingMessage(Message msg, long realTime) {
            this.msg = msg;
            this.realTime = realTime;
        }
    }

    /**
     * Posted right after handler is set, so it runs on the looper thread and forwards front
     * messages before timed ones.
     */
    public class QueueDrainer implements Runnable {
        @Override
        public void run() {
            flushFrontMessages();
            flushPendingMessages();
        }

        public void flushFrontMessages() {
            while (!frontMessages.isEmpty()) {
                if (handler != null) {
                    handler.sendMessageAtFrontOfQueue(frontMessages.poll());
                }
            }
        }

        public void flushPendingMessages() {
            while (!pendingMessages.isEmpty()) {
                PendingMessage pending = pendingMessages.poll();
                if (handler != null) {
                    handler.sendMessageAtTime(pending.msg, pending.realTime);
                }
            }
        }
    }

    public final Queue<PendingMessage> pendingMessages = new ConcurrentLinkedQueue<>();
    public final Queue<Message> frontMessages = new ConcurrentLinkedQueue<>();
    public volatile Handler handler;
    public final Object lock = new Object();

    /**
     * Matches a pending entry whose callback equals r; a null r matches entries with no message or
     * no callback.
     */
    public static final u3db5_2.u3d75_2<PendingMessage, Runnable> pendingMatcher =
            new u3db5_2.u3d75_2<PendingMessage, Runnable>() {
                @Override
                public boolean a(PendingMessage msg, Runnable r) {
                    if (r == null) {
                        return msg == null || msg.msg == null || msg.msg.getCallback() == null;
                    }

                    return !(msg == null || msg.msg == null) && r.equals(msg.msg.getCallback());
                }
            };

    public static final u3db5_2.u3d75_2<Message, Runnable> callbackMatcher =
            new u3db5_2.u3d75_2<Message, Runnable>() {
                @Override
                public boolean a(Message msg, Runnable r) {
                    if (r == null) {
                        return msg == null || msg.getCallback() == null;
                    }

                    return !(msg == null) && r.equals(msg.getCallback());
                }
            };

    public class LooperThread extends HandlerThread {
        public LooperThread(String name) {
            super(name);
        }

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (lock) {
                handler = new Handler();
            }


            handler.post(new QueueDrainer());


            // Looper.loop is entered again after any Throwable from a message, so one failing task
            // does not end the thread; this method does not return.
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable t) {
                }
            }
        }
    }

    public final HandlerThread thread;

    public DelayedHandler(String name) {
        thread = new LooperThread(name);
    }

    public final Message obtainMessage(Runnable r) {
        return Message.obtain(handler, r);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        // Negative delays become 0; a delay of 30000 at uptime 5000 gives due time 35000, which is
        // kept even if the message waits in pendingMessages first.
        if (delayMillis < 0) {
            delayMillis = 0;
        }

        return sendMessageAtTime(msg, SystemClock.uptimeMillis() + delayMillis);
    }

    public final boolean sendMessageAtTime(Message msg, long realTime) {
        // This is checked again under lock because the Handler is published under the same lock
        // and the drainer runs after that, so a message queued here is still forwarded; the method
        // returns true before anything is sent.
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    pendingMessages.add(new PendingMessage(msg, realTime));
                    return true;
                }
            }
        }

        return handler.sendMessageAtTime(msg, realTime);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return sendMessageDelayed(obtainMessage(r), delayMillis);
    }

    public final boolean post(Runnable r) {
        return sendMessageDelayed(obtainMessage(r), 0);
    }

    public final void removeCallbacks(Runnable r) {
        // The queues go to u3db5_2.㵵 with the matchers only when one of them holds entries; the
        // Handler's own queue is cleared of r once the Handler exists.
        if (!pendingMessages.isEmpty() || !frontMessages.isEmpty()) {
            u3db5_2.㵵(pendingMessages, r, pendingMatcher);
            u3db5_2.㵵(frontMessages, r, callbackMatcher);
        }

        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    /**
     * Nothing that is sent gets dispatched until this starts the thread.
     */
    public void start() {
        thread.start();
    }
}
