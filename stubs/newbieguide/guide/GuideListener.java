// Stands in for NewbieGuide's OnGuideChangedListener (com.app.hubert.guide), under the names TheaterFragment gives it.
package guide;

import com.app.hubert.guide.core.Controller;

public interface GuideListener {
    void onShow(Controller controller);

    void onDismiss(Controller controller);
}
