/*
 * Holds an OLE object's state in public fields read through getters, and subclasses such as
 * ComponentEventImporter fill them through setters. format starts as a fresh Format, while data,
 * oleData, packageInfo and the strings start null and the flags start false. getProperty returns
 * null for a key that was never set.
 */
package ole;

import java.util.HashMap;

/** An embedded or linked OLE object: its data, format, link settings and properties. */
public class OleObject {
    public Object data;
    public Format format = new Format();
    public int linkType;
    public OleData oleData;
    public PackageInfo packageInfo;
    public String progId;
    public String sourceFullName;
    public String sourceItem;
    public boolean autoUpdate;
    public boolean link;
    /**
     * The map is final, so setters add into this one map rather than replace it.
     */
    public final HashMap<Integer, Object> properties = new HashMap<>();

    public Object getData() {
        return data;
    }

    public Format getFormat() {
        return format;
    }

    public int getLinkType() {
        return linkType;
    }

    public OleData getOleData() {
        return oleData;
    }

    public PackageInfo getPackage() {
        return packageInfo;
    }

    public String getProgId() {
        return progId;
    }

    public Object getProperty(int key) {
        return properties.get(key);
    }

    public String getSourceFullName() {
        return sourceFullName;
    }

    public String getSourceItem() {
        return sourceItem;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public boolean isLink() {
        return link;
    }
}
