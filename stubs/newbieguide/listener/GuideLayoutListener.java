// Stands in for NewbieGuide's OnLayoutInflatedListener (com.app.hubert.guide), under the name the code gives it.
package listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** Gets the guide page's own layout once it is inflated over the screen. */
public interface GuideLayoutListener {
    void onLayoutInflated(View view, Controller controller);
}
