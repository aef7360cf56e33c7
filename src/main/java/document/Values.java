// skeleton: generated from its uses
package document;

public class Values {
    public Object get(int p0) { return null; }
}
