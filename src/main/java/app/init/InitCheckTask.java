/*
 * Runnable that decides whether an InitWorker runs again on the ObserverHub's handler, posting it
 * as message 1235 after the delay given in the worker's state. When the hub's core is initialized,
 * it first removes any listener the worker registered earlier. If the network is not ready, the
 * worker needs it and retryCount is 1, it adds a one-shot listener that brings a pending delayed
 * run forward once the network is ready. A worker that reports itself done is never posted again.
 */
package app.init;

public class InitCheckTask implements Runnable {

	public final InitWorker worker;
	public final ObserverHub manager;

	@Override
	public void run() {
		InitWorker.WorkerState state;
		// Removing the old listener before a new one may be added keeps at most one listener per
		// worker in the hub's registry.
		if (ObserverHub.getCore(this.manager).isInitialized()) {
			ObserverHub.ListenerRegistry.Listener2 listener = this.worker.getListener();
			if (null != listener) {
				this.worker.setListener(null);
				ObserverHub.getListeners(this.manager).remove(listener);
				Logger.d("remove observer " + this.worker + ", " + listener);
			}
			state = this.worker.getState();
			if (this.worker.isDone()) {
				if (Logger.enabled) {
					Logger.i("worker ends after init " + this.worker);
				}
				return;
			}
			// Both parts must hold together with retryCount equal to 1, so a worker whose count is
			// 2 or more keeps only the delayed post.
			if (!state.netReady && this.worker.needsNetwork() && state.retryCount == 1) {
				// re-post the worker once the network becomes ready
				ObserverHub.ListenerRegistry.Listener2 netListener = new ObserverHub.ListenerRegistry.Listener2(){

					@Override
					public void onReady() {
						// The worker is re-sent only if a delayed message for it is still queued.
						// Removing that message and sending a fresh one runs the worker now
						// instead of after state.delay, and avoids a second run.
						if (ObserverHub.getHandler(InitCheckTask.this.manager).hasMessages(1235, InitCheckTask.this.worker)) {
							ObserverHub.getHandler(InitCheckTask.this.manager).removeMessages(1235, InitCheckTask.this.worker);
							ObserverHub.getHandler(InitCheckTask.this.manager).obtainMessage(1235, InitCheckTask.this.worker).sendToTarget();
							Logger.i("on net ready. do " + InitCheckTask.this.worker + " again");
						}
						// The listener detaches itself after its first callback, so it fires at
						// most once.
						InitCheckTask.this.worker.setListener(null);
						ObserverHub.getListeners(InitCheckTask.this.manager).remove(this);
						Logger.d("remove observer " + InitCheckTask.this.worker + ", " + this);
					}
				};
				this.worker.setListener(netListener);
				ObserverHub.getListeners(this.manager).add(netListener);
			}
		} else {
			state = this.worker.getState();
			if (this.worker.isDone()) {
				if (Logger.enabled) {
					Logger.i("worker ends after init " + this.worker);
				}
				return;
			}
		}
		// Both branches reach this line unless the worker is done, so the retry is scheduled even
		// when a network listener was also added.
		ObserverHub.getHandler(this.manager).sendMessageDelayed(ObserverHub.getHandler(this.manager).obtainMessage(1235, this.worker), state.delay);
	}

	public InitCheckTask(ObserverHub manager, InitWorker worker) {
		this.manager = manager;
		this.worker = worker;
	}
}
