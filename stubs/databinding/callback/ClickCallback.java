// Stand-in for the generated click-listener glue of data binding (a layout's onClick expression).
package callback;

import android.view.View;

/** Forwards a click to its binding, with the id of the expression it stands for. */
public final class ClickCallback implements View.OnClickListener {

    final Callback mListener;
    final int mSourceId;

    public ClickCallback(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
