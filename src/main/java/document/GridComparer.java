// skeleton: generated from its uses
package document;

public class GridComparer {
    public Object lookup(int p0) { return null; }
}
