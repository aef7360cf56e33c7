// skeleton: generated from its uses
package task;

public class StatusRunnable {
    public StatusRunnable() { }
    public StatusRunnable(document.FrameTaskHolder p0, int p1) { }

}
