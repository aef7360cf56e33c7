/* Stand-in for the stark framework's business licence recognition observer (online AI service, not rebuilt here). */
package baiduapi;

public class LicenseObserver extends RetObserver {
    public LicenseObserver(Object callback) {
        super(callback);
    }
}
