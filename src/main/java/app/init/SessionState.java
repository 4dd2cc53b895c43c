/*
 * Captures a new session at construction: two random UUID strings, the wall-clock start and a
 * monotonic start. The duration uses elapsedRealtime, so clock changes do not affect it and deep
 * sleep is counted.
 */
package app.init;

import android.os.SystemClock;

import java.util.UUID;

/**
 * The session an AppConfig opens: a random id and key, its wall-clock start and its duration.
 */
public class SessionState {
    private final String sessionId = UUID.randomUUID().toString();
    private final String sessionKey = UUID.randomUUID().toString();
    private final long startTime = System.currentTimeMillis();
    private final long sessionStart = SystemClock.elapsedRealtime();

    public SessionState(InstallConfigBuilder builder) {
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    public long getSessionDuration() {
        // A session built at elapsed 5000 ms and asked at 65000 ms gives 60000.
        return SystemClock.elapsedRealtime() - sessionStart;
    }
}
