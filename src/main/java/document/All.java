// skeleton: generated from its uses
package document;

public class All {
    public Object toArray(document.HeaderPart[] p0) { return null; }
}
