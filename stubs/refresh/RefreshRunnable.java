/* Stand-in for SmartRefreshLayout 1.x's load-more finishing task under its other name (not served). */
package refresh;

public class RefreshRunnable extends refreshsupport.LoadMoreFinishTask {
    public RefreshRunnable(int count, Object layout, boolean noMoreData) {
        super(count, layout, noMoreData);
    }
}
