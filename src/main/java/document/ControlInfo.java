/** An ActiveX control's name, read from its storage. */
package document;

public class ControlInfo {
    public Object name;

    /** The control named after its class id, or null when the entry has none. */
    public static ControlInfo fromEntry(Object entry) {
        util.RootEntry root = (util.RootEntry) entry;
        // A null entry, or one without a class id, gives null.
        if (root == null || root.classId == null) {
            return null;
        }
        ControlInfo info = new ControlInfo();
        info.name = root.classId.format("B").toString();
        return info;
    }
}
