// skeleton: generated from its uses
package document;

public class ParentSection {
    public boolean isLast() { return false; }
}
