// skeleton: generated from its uses
package document;

public class MATH_JUSTIFICATION {
    public Object getName(int p0, java.lang.String p1) { return null; }
}
