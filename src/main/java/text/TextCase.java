// skeleton: generated from its uses
package text;

public class TextCase {
    public static java.lang.String toUpperCase(java.lang.String p0) { return null; }
}
