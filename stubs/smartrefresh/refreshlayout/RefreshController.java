// Stands in for SmartRefreshLayout 1.x's api.RefreshLayout (com.scwang.smartrefresh.layout), under the name HistoryActivity gives it.
package refreshlayout;

/** The refresh layout, as its listener gets it. */
public interface RefreshController {
}
