// skeleton: generated from its uses
package refreshsupport;

public class LoadMoreFinishTask {
    public LoadMoreFinishTask() { }
    public LoadMoreFinishTask(int p0, Object p1, boolean p2) { }

    public void run() {}
}
