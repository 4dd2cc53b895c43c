// Stands in for SmartRefreshLayout 1.x's listener.OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout), under the name TheaterFragment gives it.
package refresh;

import androidx.annotation.NonNull;

import widget.RefreshLayout;

/**
 * Declares both methods itself, whereas the library's interface extends its separate refresh and
 * load-more listeners.
 */
public interface RefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
