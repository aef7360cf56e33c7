/* Stand-in for SmartRefreshLayout 1.x's refresh state (not served), under its minified name. */
package L;

public enum b {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    PullUpToLoad(true, false, false),
    PullDownCanceled(false, false, false),
    PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, false, false),
    ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false),
    TwoLevelReleased(false, true, false),
    RefreshReleased(false, true, false),
    LoadReleased(false, true, false),
    Refreshing(false, true, false),
    Loading(false, true, false),
    TwoLevel(false, true, false),
    RefreshFinish(false, false, true),
    w(false, false, true),
    TwoLevelFinish(false, false, true);

    /** Dragging, opening (refreshing or loading), finishing. */
    public final boolean d;
    public final boolean e;
    public final boolean f;

    b(boolean dragging, boolean opening, boolean finishing) {
        this.d = dragging;
        this.e = opening;
        this.f = finishing;
    }
}
