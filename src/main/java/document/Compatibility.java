// skeleton: generated from its uses
package document;

public class Compatibility {
    public boolean isEnabled(int p0) { return false; }
}
