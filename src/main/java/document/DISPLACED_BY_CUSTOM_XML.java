// skeleton: generated from its uses
package document;

public class DISPLACED_BY_CUSTOM_XML {
    public Object getName(int p0, java.lang.String p1) { return null; }
}
