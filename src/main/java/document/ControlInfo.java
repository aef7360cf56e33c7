// skeleton: generated from its uses
package document;

public class ControlInfo {
    public Object name;

    public static document.ControlInfo fromEntry(Object p0) { return null; }
}
