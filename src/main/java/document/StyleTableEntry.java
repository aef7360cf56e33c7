/*
 * Holds one int kind; the no-argument constructor leaves it at zero.
 */
package document;

public class StyleTableEntry {
    public int kind;
    public StyleTableEntry() { }
    public StyleTableEntry(int kind) {
        this.kind = kind;
    }

}
