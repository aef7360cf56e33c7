// skeleton: generated from its uses
package document;

public class Properties {
    public Object get(int p0) { return null; }
    public document.ColumnSettings getColumnSettings() { return null; }
    public Object getValue(int p0) { return null; }
    public void set(int p0, document.NamedRefEntry p1) {}
}
