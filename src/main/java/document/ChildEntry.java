// skeleton: generated from its uses
package document;

public class ChildEntry {
    public Object copy() { return null; }
}
