/* Stand-in for SmartRefreshLayout 1.x's load-more finishing task (not served). */
package refreshsupport;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadMoreFinishTask implements Runnable {
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    /** The count is the finished page count the minified library passes; it does not change the outcome. */
    public LoadMoreFinishTask(int count, Object layout, boolean noMoreData) {
        this.layout = (SmartRefreshLayout) layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishLoadMore(noMoreData);
    }
}
