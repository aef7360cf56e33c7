// skeleton: generated from its uses
package baiduapi;

public class LicenseObserver {
    public LicenseObserver() { }
    public LicenseObserver(Object p0) { }

}
