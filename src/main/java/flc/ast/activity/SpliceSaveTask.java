package flc.ast.activity;

/**
 * The same task as SpliceCopyTask, under the name the splice screen posts it by.
 */
public final class SpliceSaveTask extends SpliceCopyTask {
    /**
     * Adds no behaviour; running it is identical to running a SpliceCopyTask.
     */
    public SpliceSaveTask(VideoSpliceActivity videoSpliceActivity) {
        super(videoSpliceActivity);
    }
}
