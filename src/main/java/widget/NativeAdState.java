package widget;

/** Follows an audio extraction from progress to its outcome. */
public interface NativeAdState {
    /**
     * Success brings the path; onFailure carries no reason.
     */
    void onSuccess(String path);

    void onFailure();

    void onProgress(int progress);
}
