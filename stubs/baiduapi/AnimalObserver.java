// skeleton: generated from its uses
package baiduapi;

public class AnimalObserver {
    public AnimalObserver() { }
    public AnimalObserver(Object p0) { }

}
