// skeleton: generated from its uses
package task;

public class TaskRunner {
    public task.Handler handler;

}
