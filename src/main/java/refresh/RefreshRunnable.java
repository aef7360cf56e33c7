// skeleton: generated from its uses
package refresh;

public class RefreshRunnable {
    public RefreshRunnable() { }
    public RefreshRunnable(int p0, Object p1, boolean p2) { }

}
