// Stands in for SmartRefreshLayout 1.x's listener.OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout), under the name HistoryActivity gives it.
package refreshlistener;

import androidx.annotation.NonNull;

import refreshlayout.RefreshController;

/**
 * Declares both methods itself, whereas the library's interface extends its separate refresh and
 * load-more listeners.
 */
public interface RefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshController refreshLayout);

    void onLoadMore(@NonNull RefreshController refreshLayout);
}
