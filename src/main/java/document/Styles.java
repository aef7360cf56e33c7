// skeleton: generated from its uses
package document;

public class Styles {
    public Object findById(int p0, boolean p1) { return null; }
}
