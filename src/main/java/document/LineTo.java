// skeleton: generated from its uses
package document;

public class LineTo {
    public LineTo() { }
    public LineTo(Object p0) { }

}
