/*
 * Drawers that create a DrawerBase.DrawConfig from item count and position and paint on a Canvas.
 */
package ui.drawing;

import android.graphics.Canvas;

public interface IndicatorDrawer {

    DrawerBase.DrawConfig createConfig(int itemCount, int position);

    void drawIndicator(Canvas canvas);
}
