// skeleton: generated from its uses
package listener;

public class ResultListener {
    public void onLoadMore() {}
}
