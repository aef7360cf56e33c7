// skeleton: generated from its uses
package app.callbacks;

public class BInfo {
    public int LoadReleased;
    public int Loading;
    public app.callbacks.L.b None;
    public int PullDownCanceled;
    public int PullDownToRefresh;
    public int PullUpCanceled;
    public int PullUpToLoad;
    public int RefreshFinish;
    public int RefreshReleased;
    public int Refreshing;
    public int ReleaseToLoad;
    public int ReleaseToRefresh;
    public int ReleaseToTwoLevel;
    public int TwoLevel;
    public int TwoLevelFinish;
    public int TwoLevelReleased;
    public int w;

}
