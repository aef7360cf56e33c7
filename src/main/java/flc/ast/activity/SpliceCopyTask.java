package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Wraps the copy of the joined video so it can be posted and run later. Each run starts a new copy.
 */
public class SpliceCopyTask implements Runnable {

    public final VideoSpliceActivity activity;

    public SpliceCopyTask(VideoSpliceActivity videoSpliceActivity) {
        this.activity = videoSpliceActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new SpliceCopyCallback is built on every run, so running this task twice starts two
        // copies.
        RxUtil.create(new SpliceCopyCallback(this));
    }
}
