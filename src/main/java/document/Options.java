// skeleton: generated from its uses
package document;

public class Options {
    public boolean allowed;
    public boolean isAllowed() { return allowed; }
}
