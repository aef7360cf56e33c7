package ole;

/** The OLE object of a shape as it is imported: settable data, link path, ProgID, aspect and properties. */
public class ComponentEventImporter extends OleObject {
    /** 0 shows the content, 1 an icon. */
    public int drawAspect;

    public void setData(Object data) {
        this.data = data;
    }

    public void setDrawAspect(int drawAspect) {
        // Not checked, so values other than 0 and 1 are kept.
        this.drawAspect = drawAspect;
    }

    /** A linked object's source file. */
    public void setLinkPath(String path) {
        // A path also marks the object linked. Nothing here clears link again.
        this.sourceFullName = path;
        this.link = true;
    }

    public void setProgId(String progId) {
        this.progId = progId;
    }

    public void setProperty(int key, Object value) {
        // A second value for the same key replaces the first.
        properties.put(key, value);
    }
}
