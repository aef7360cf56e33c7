// skeleton: generated from its uses
package listeners;

public interface ProgressListener {
    void onLoadMore();
    void onProgress(int p0);
    void onRefresh();
    void onSuccess(java.lang.String p0);
}
