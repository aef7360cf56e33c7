// skeleton: generated from its uses
package document;

public class Shading {
    public Object copy() { return null; }
}
