// skeleton: generated from its uses
package document;

public class LINK_TYPE {
    public java.lang.String getName(int p0, java.lang.String p1) { return null; }
}
