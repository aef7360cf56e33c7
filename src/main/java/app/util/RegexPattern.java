// skeleton: generated from its uses
package app.util;

public class RegexPattern {
    public Object get(byte[] p0, app.util.ResourceKind p1) { return null; }
    public app.util.RegexMatch match(java.lang.String p0) { return null; }
    public void put(byte[] p0, app.util.ResourceKind p1, java.lang.String p2) {}
}
