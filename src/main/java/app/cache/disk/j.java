/* Plain stand-in: first-commit code (CacheEntry, CacheSnapshot, CleanupRunnable, FaultHidingSink) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.cache.disk;

public class j {
    public okio.BufferedSink f;
    public app.cache.disk.GInfo g;
    public int h;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public java.io.File q;

    public boolean h() { return false; }
    public void m() throws java.io.IOException {}
    public void n(java.lang.String p0) throws java.io.IOException {}
    public void o(app.cache.disk.CacheEntry p0) throws java.io.IOException {}
    public void p() throws java.io.IOException {}
}
