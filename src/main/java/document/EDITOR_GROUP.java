// skeleton: generated from its uses
package document;

public class EDITOR_GROUP {
    public Object getName(int p0, java.lang.String p1) { return null; }
}
