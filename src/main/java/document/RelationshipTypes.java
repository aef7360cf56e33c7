// skeleton: generated from its uses
package document;

public class RelationshipTypes {
    public Object flavor;

    public static java.lang.String get(int p0, Object p1) { return null; }
    public Object getMainPartName() { return null; }
}
