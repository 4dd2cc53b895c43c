// Stands in for NewbieGuide's Builder (com.app.hubert.guide), under the names sdk/countdown/CountdownFactory and its callers use.
package countdown;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

import guide.GuideListener;
import listener.GuideStateListener;

/**
 * Builds a guide for an activity. A guide with a label shows once per install, unless it is set
 * to show always.
 */
public class ActivityCountdownView {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;
    private GuideStateListener listener;

    public ActivityCountdownView(Activity activity) {
        this.activity = activity;
    }

    public ActivityCountdownView setLabel(String label) {
        this.label = label;
        return this;
    }

    public ActivityCountdownView setGuideId(String label) {
        return setLabel(label);
    }

    public ActivityCountdownView alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public ActivityCountdownView setOverlay(boolean alwaysShow) {
        return alwaysShow(alwaysShow);
    }

    public ActivityCountdownView addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public ActivityCountdownView addGuide(GuidePage page) {
        return addGuidePage(page);
    }

    public ActivityCountdownView setOnGuideChangedListener(GuideStateListener listener) {
        this.listener = listener;
        return this;
    }

    public ActivityCountdownView setListener(final GuideListener listener) {
        return setOnGuideChangedListener(new GuideStateListener() {
            @Override
            public void onShowed(Controller controller) {
                listener.onShow(controller);
            }

            @Override
            public void onRemoved(Controller controller) {
                listener.onDismiss(controller);
            }
        });
    }

    public Controller show() {
        Controller controller = new Controller(activity, pages, listener);
        SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (alwaysShow || label == null || !shown.getBoolean(label, false)) {
            if (label != null) {
                shown.edit().putBoolean(label, true).apply();
            }
            controller.show();
        }
        return controller;
    }
}
