/*
 * Stand-in for the video editor library's listener (the library is not served): told when an
 * editor job succeeds, fails, or makes progress (0 to 1).
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
