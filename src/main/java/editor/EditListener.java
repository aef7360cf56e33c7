package editor;

/** The outcome of a video edit: the output path on success, or a failure. */
public interface EditListener {
    void onSuccess(String outPath);

    /**
     * A failure carries no path and no reason.
     */
    void onFailure();
}
