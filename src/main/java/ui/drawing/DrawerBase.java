/*
 * Abstract IndicatorDrawer base holding an empty nested DrawConfig class.
 */
package ui.drawing;

/**
 * Base of the indicator drawers; DrawConfig is what IndicatorDrawer.createConfig yields.
 */
public abstract class DrawerBase implements IndicatorDrawer {
    public static class DrawConfig {
    }
}
