// skeleton: generated from its uses
package ole;

public class OleObject {
    public Object getData() { return null; }
    public ole.Format getFormat() { return null; }
    public int getLinkType() { return 0; }
    public ole.OleData getOleData() { return null; }
    public ole.PackageInfo getPackage() { return null; }
    public java.lang.String getProgId() { return null; }
    public Object getProperty(int p0) { return null; }
    public java.lang.String getSourceFullName() { return null; }
    public java.lang.String getSourceItem() { return null; }
    public boolean isAutoUpdate() { return false; }
    public boolean isLink() { return false; }
}
