// skeleton: generated from its uses
package document;

public class ExportRange {
    public ExportRange() { }
    public ExportRange(Object p0, boolean p1, Object p2, boolean p3, Object p4) { }

}
