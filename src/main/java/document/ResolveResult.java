// skeleton: generated from its uses
package document;

public class ResolveResult {
    public java.lang.String getText() { return null; }
    public boolean isResolved() { return false; }
}
