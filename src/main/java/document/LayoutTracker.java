package document;

/** Follows layout while editing: the task being laid out (target), the one queued next, and the edit context. */
public class LayoutTracker {
    public LayoutTask target;
    public LayoutTask task;
    public EditContext context;

    /**
     * Returns the queued task, not target.
     */
    public LayoutTask getTask() {
        return task;
    }
}
