// skeleton: generated from its uses
package app.util;

public class DuplicateBlockException {
    public DuplicateBlockException() { }
    public DuplicateBlockException(java.lang.String p0, Object p1) { }

}
