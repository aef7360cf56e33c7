// skeleton: generated from its uses
package baiduapi;

public class PlantObserver {
    public PlantObserver() { }
    public PlantObserver(Object p0) { }

}
