// skeleton: generated from its uses
package document;

public class DEFAULTS {
    public Object get(int p0) { return null; }
    public Object lookup(int p0) { return null; }
}
