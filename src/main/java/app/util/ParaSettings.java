// skeleton: generated from its uses
package app.util;

public class ParaSettings {
    public Object[] values;

    public ParaSettings() { }

    public void add(java.lang.String p0, double p1, boolean p2) {}
    public int indexOf(java.lang.String p0) { return 0; }
}
