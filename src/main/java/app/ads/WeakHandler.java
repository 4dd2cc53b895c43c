package app.ads;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that forwards messages to a weakly referenced listener, so the listener can be collected.
 */
public class WeakHandler extends Handler {

  /**
   * Receives messages only while the listener is still strongly reachable elsewhere.
   */
  public interface MessageListener{
    void handleMsg(Message msg);
  }
  public WeakReference<MessageListener> listenerRef;

  public WeakHandler(MessageListener listener) {
    super();
    this.listenerRef = new WeakReference<>(listener);
  }

  @Override
  public void handleMessage(Message msg) {
    // After the listener is collected, get returns null and incoming messages are dropped
    // silently.
    MessageListener listener = listenerRef.get();
    if(listener != null && msg != null) {
      listener.handleMsg(msg);
    }
  }

}
