// skeleton: generated from its uses
package app.util;

public class FontRef {
    public boolean isSet(int p0) { return false; }
}
