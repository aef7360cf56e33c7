// skeleton: generated from its uses
package app.util;

public class Entries {
    public boolean containsKey(java.lang.String p0) { return false; }
}
