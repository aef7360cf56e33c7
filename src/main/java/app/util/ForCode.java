// skeleton: generated from its uses
package app.util;

public class ForCode {
    public Object encode(java.lang.String p0) { return null; }
}
