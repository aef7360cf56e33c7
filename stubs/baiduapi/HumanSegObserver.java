// skeleton: generated from its uses
package baiduapi;

public class HumanSegObserver {
    public HumanSegObserver() { }
    public HumanSegObserver(Object p0) { }

}
