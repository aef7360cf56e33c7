// skeleton: generated from its uses
package document;

public class Settings {
    public document.PackageInfo packageInfo;
    public Object options;

    public document.PackageInfo getPackage() { return packageInfo; }
}
