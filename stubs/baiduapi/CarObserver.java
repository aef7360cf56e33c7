/* Stand-in for the stark framework's car recognition observer (online AI service, not rebuilt here). */
package baiduapi;

public class CarObserver extends RetObserver {
    public CarObserver(Object callback) {
        super(callback);
    }
}
