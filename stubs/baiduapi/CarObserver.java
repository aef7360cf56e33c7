// skeleton: generated from its uses
package baiduapi;

public class CarObserver {
    public CarObserver() { }
    public CarObserver(Object p0) { }

}
