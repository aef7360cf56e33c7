// skeleton: generated from its uses
package document;

public class TextValue {
    public static java.lang.String format(Object p0, document.DocContext p1) { return null; }
    public static document.TextValue parse(java.lang.String p0) { return null; }
}
