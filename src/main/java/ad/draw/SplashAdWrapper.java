/*
 * Wraps an ADX bid as a LiquidSplashAd whose view is built once, on first request, and then
 * reused. getView makes a centered white TextView. A click goes first to
 * AdClickHandler.handleClick and then to the listener. Attaching the view to a window reports the
 * show through LiquidAdTracker before the listener hears of it.
 */
package ad.draw;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.adx.sdk.entity.AdItem;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;

import adx.AdClickHandler;

/**
 * An ADX splash ad: a view with the bid's title that tells its show when it is attached, and its
 * click.
 */
public final class SplashAdWrapper implements LiquidSplashAd {
    public final AdItem.Bid bid;
    private InteractionListener listener;
    private View view;

    public SplashAdWrapper(AdItem.Bid bid) {
        this.bid = bid;
    }

    @Override
    public View getView() {
        // Built only on the first call, so every later call returns the same view with the same
        // handlers.
        if (view == null) {
            TextView text = new TextView(AdTool.getAdTool().getContext());
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.WHITE);
            // The title is read only after hasData confirms a native part with at least one asset;
            // otherwise the text stays empty.
            text.setText(AdClickHandler.hasData(bid) ? bid.getAdmnative().getAssets().get(0).getTitle() : "");
            text.setOnClickListener(v -> {
                AdClickHandler.handleClick(v, bid, 0, null);
                if (listener != null) listener.onAdClick(v);
            });
            text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    LiquidAdTracker.show(bid);
                    if (listener != null) listener.onAdShow(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view = text;
        }
        return view;
    }

    @Override
    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }
}
