package task;

import document.FrameTaskHolder;
import editor.EditListener;

/** Tells a job's callback its outcome on the UI thread: status 0 passes the output path, any other a failure. */
public class StatusRunnable implements Runnable {
    private final FrameTaskHolder holder;
    private final int status;

    public StatusRunnable(FrameTaskHolder holder, int status) {
        this.holder = holder;
        this.status = status;
    }

    @Override
    public void run() {
        EditListener callback = (EditListener) holder.primary;
        // On 0, holder.secondary must be a String or the cast throws. Every other status gives the
        // same failure, with no code passed on.
        if (status == 0) {
            callback.onSuccess((String) holder.secondary);
        } else {
            callback.onFailure();
        }
    }
}
