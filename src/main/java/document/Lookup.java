// skeleton: generated from its uses
package document;

public class Lookup {
    public Object find(Object p0, java.lang.String p1, Object p2, boolean p3) { return null; }
    public document.IntegerValue resolve(document.FieldCode p0) { return null; }
}
