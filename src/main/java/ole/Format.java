// skeleton: generated from its uses
package ole;

public class Format {
    public java.lang.String getContentType(Object p0) { return null; }
    public java.lang.String getObjectId() { return null; }
}
