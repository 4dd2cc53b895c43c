// Stands in for SmartRefreshLayout 1.x's api.RefreshLayout (com.scwang.smartrefresh.layout), under the name TheaterFragment gives it.
package widget;

/** The refresh layout, as its listener gets it. */
public interface RefreshLayout {
}
