/* Stand-in for the stark framework's animal recognition observer (online AI service, not rebuilt here). */
package baiduapi;

public class AnimalObserver extends RetObserver {
    public AnimalObserver(Object callback) {
        super(callback);
    }
}
