// skeleton: generated from its uses
package document;

public class StyleTableEntry {
    public StyleTableEntry() { }
    public StyleTableEntry(int p0) { }

}
