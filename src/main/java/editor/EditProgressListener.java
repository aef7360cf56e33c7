package editor;

/** A video edit's progress in percent. */
public interface EditProgressListener {
    /**
     * Called with the share of the edit done, in percent.
     */
    void onProgress(int percent);
}
