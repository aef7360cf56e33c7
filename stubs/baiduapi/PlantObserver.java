/* Stand-in for the stark framework's plant recognition observer (online AI service, not rebuilt here). */
package baiduapi;

public class PlantObserver extends RetObserver {
    public PlantObserver(Object callback) {
        super(callback);
    }
}
