/*
 * ContentObserver that passes each change notification, with its Uri, to EventStore.onUriChanged
 * for the store it was built with, running on the given handler.
 */
package app.init;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {
    public final EventStore eventStore;

    public UriChangeObserver(EventStore eventStore, Handler handler) {
        super(handler);
        this.eventStore = eventStore;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange);
        EventStore.onUriChanged(this.eventStore, uri);
    }
}
