package progress;

import document.FrameTaskHolder;
import editor.EditProgressListener;

/** Tells a job's callback its progress in percent on the UI thread. */
public class ProgressRunnable implements Runnable {
    private final int percent;
    private final int kind;
    private final FrameTaskHolder holder;

    public ProgressRunnable(int percent, int kind, FrameTaskHolder holder) {
        this.percent = percent;
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * holder.primary must be an EditProgressListener or the cast throws. percent goes out as
     * given, without clamping.
     */
    @Override
    public void run() {
        ((EditProgressListener) holder.primary).onProgress(percent);
    }
}
