// skeleton: generated from its uses
package document;

public class Range {
    public Object code;
    public Object length;
    public document.Node2 start;

    public Range() { }
    public Range(Object p0) { }
    public Range(int p0, int p1, int p2) { }

    public Object getCode() { return code; }
}
