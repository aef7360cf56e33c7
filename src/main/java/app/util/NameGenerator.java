// skeleton: generated from its uses
package app.util;

public class NameGenerator {
    public java.lang.String nextName(int p0) { return null; }
}
