/* Stand-in for the stark framework's ID card recognition observer (online AI service, not rebuilt here). */
package baiduapi;

public class IdCardObserver extends RetObserver {
    public IdCardObserver(Object callback) {
        super(callback);
    }
}
