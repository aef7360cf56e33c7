// skeleton: generated from its uses
package document;

public class EDIT_PROTECTION {
    public Object getName(int p0, java.lang.String p1) { return null; }
}
