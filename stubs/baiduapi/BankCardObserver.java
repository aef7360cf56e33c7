// skeleton: generated from its uses
package baiduapi;

public class BankCardObserver {
    public BankCardObserver() { }
    public BankCardObserver(Object p0) { }

}
