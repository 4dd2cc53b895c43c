/*
 * Once init runs, installs itself as the process-wide default handler for uncaught exceptions;
 * each exception's stack trace is rendered to text and sent as a report, then the exception is
 * passed on to whichever handler was the default before.
 */
package app.crash;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import report.ReportSender;
import reportinfo.ReportInfo;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	public Thread.UncaughtExceptionHandler defaultHandler;

	public ReportSender reporter;

	public CrashHandler(ReportSender reportSender) {
		this.reporter = reportSender;
	}

	/**
	 * 发送错误日志
	 */
	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		// With no sender the report is skipped, but the earlier handler still runs.
		if (reporter != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			pw.close();
			final ReportInfo crashInfo = new ReportInfo(
					"crash_info",
					sw.toString(),
					(byte) 5,
					thread.getName(),
					null);


			reporter.send(crashInfo);
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	public final void init(Context applicationContext) {
		// 获取系统默认的UncaughtExceptionHandler
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// 设置该CrashHandler为系统默认的

		Thread.setDefaultUncaughtExceptionHandler(this);
	}
}
