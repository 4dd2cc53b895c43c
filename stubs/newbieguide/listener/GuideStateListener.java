// Stands in for NewbieGuide's OnGuideChangedListener (com.app.hubert.guide), under the name WithDrawFragment gives it.
package listener;

import com.app.hubert.guide.core.Controller;

public interface GuideStateListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
