// skeleton: generated from its uses
package document;

public class RowProperties {
    public static document.RowProperties DEFAULTS;
    public static document.RowProperties KEY_SET;

    public Object get(int p0) { return null; }
    public Object getAttribute(int p0) { return null; }
    public void removeAttribute(int p0) {}
    public void setAttribute(int p0, Object p1) {}
    public java.util.ArrayList toList() { return null; }
}
