/*
 * Two public mutable flags, open and closed, set independently.
 */
package document;

public final class StateFlags {
    public boolean open;
    public boolean closed;
}
