/* Stand-in for the stark framework's body segmentation observer (online AI service, not rebuilt here). */
package baiduapi;

public class HumanSegObserver extends RetObserver {
    public HumanSegObserver(Object callback) {
        super(callback);
    }
}
