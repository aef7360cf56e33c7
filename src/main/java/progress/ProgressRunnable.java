// skeleton: generated from its uses
package progress;

public class ProgressRunnable {
    public ProgressRunnable() { }
    public ProgressRunnable(int p0, int p1, document.FrameTaskHolder p2) { }

}
