// skeleton: generated from its uses
package document;

public class Options {
    public boolean isAllowed() { return false; }
}
