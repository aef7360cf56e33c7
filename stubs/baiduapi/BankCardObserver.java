/* Stand-in for the stark framework's bank card recognition observer (online AI service, not rebuilt here). */
package baiduapi;

public class BankCardObserver extends RetObserver {
    public BankCardObserver(Object callback) {
        super(callback);
    }
}
