/*
 * Carries one allowed flag, false by default, read through isAllowed.
 */
package document;

public class Options {
    public boolean allowed;
    public boolean isAllowed() { return allowed; }
}
