// Stands in for the ByteDance APM SDK's queue helper (not served): removes the queued items a matcher picks.
package com.bytedance.framwork.core.de.ha;

import java.util.Iterator;
import java.util.Queue;

public class u3db5_2 {
    public interface u3d75_2<A, B> {
        boolean a(A item, B key);
    }

    public static <A, B> void 㵵(Queue<A> queue, B key, u3d75_2<A, B> matcher) {
        for (Iterator<A> it = queue.iterator(); it.hasNext(); ) {
            if (matcher.a(it.next(), key)) {
                it.remove();
            }
        }
    }
}
