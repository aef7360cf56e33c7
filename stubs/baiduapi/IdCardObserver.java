// skeleton: generated from its uses
package baiduapi;

public class IdCardObserver {
    public IdCardObserver() { }
    public IdCardObserver(Object p0) { }

}
