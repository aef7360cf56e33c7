// skeleton: generated from its uses
package app.util;

public class DefaultImageEncoder {
    public DefaultImageEncoder() { }
    public DefaultImageEncoder(Object p0, Object p1, int p2, int p3) { }

}
