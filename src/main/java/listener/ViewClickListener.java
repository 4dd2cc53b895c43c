/*
 * Subclasses implement onViewClick instead of onClick; ClickFilter is asked by view id, so it
 * compares views only by their ids.
 */
package listener;

import android.view.View;

import app.util3.ClickFilter;

/** A click listener that drops a repeated tap on the same view within ClickFilter's interval. */
public abstract class ViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!ClickFilter.isRepeatedId(v.getId())) {
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View view);
}
