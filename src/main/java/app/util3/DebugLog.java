/*
 * Debug logging entry points that return early unless AppContext's enabled flag is on. When the
 * flag is on they compose the text locally, either adding a timestamp to a message or rendering a
 * throwable's stack trace into a string.
 */
package app.util3;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * Debug logging helpers; messages are only built while debugging is enabled.
 */
public class DebugLog {
	/**
	 * Logs debug information.
	 * @param tag Optional tag for the log.
	 * @param message The debug message to log.
	 */
	public static void logDebug(String tag, String message) {
		if (!AppContext.getInstance().isEnabled()) {
			return;
		}
		message += "  time: " + System.currentTimeMillis();
	}

	/**
	 * Logs error information from a Throwable.
	 * @param tag Optional tag for the log.
	 * @param throwable The Throwable to log.
	 */
	public static void logError(String tag, Throwable throwable) {
		// Null throwables and UnknownHostException are dropped before the enabled check, so
		// host-lookup failures never produce stack-trace text.
		if (throwable == null || throwable instanceof UnknownHostException) {
			return;
		}
		if (!AppContext.getInstance().isEnabled()) {
			return;
		}
		// The full stack trace, causes included, is printed into a StringWriter so it can be taken
		// as one string.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		throwable.printStackTrace(pw);
		String log = sw.toString();
		if (tag != null && !tag.equals("")) {
			// Output is disabled.
		}
	}

	/**
	 * The string-message variant forwards to logInfo, so it takes the same timestamped path.
	 */
	public static void logError(String tag, String msg) {
		logInfo(tag, msg);
	}

	/**
	 * Logs an informational message.
	 * @param msg The message to log.
	 */
	public static void logMessage(String msg) {
		if (!AppContext.getInstance().isEnabled()) {
			return;
		}
		msg += "  time: " + System.currentTimeMillis();
	}

	/**
	 * Logs information with a tag.
	 * @param tag The tag for the log.
	 * @param msg The message to log.
	 */
	public static void logInfo(String tag, String msg) {
		if (!AppContext.getInstance().isEnabled()) {
			return;
		}
		msg += "  time: " + System.currentTimeMillis();
	}

	/**
	 * Logs an exception.
	 * @param e The exception to log.
	 */
	public static void logException(Throwable e) {
		// Passes a null tag, so the tag branch in logError is skipped.
		logError(null, e);
	}

}
