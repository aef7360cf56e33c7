// skeleton: generated from its uses
package document;

public class Settings {
    public Object options;

    public document.PackageInfo getPackage() { return null; }
}
