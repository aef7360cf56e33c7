// skeleton: generated from its uses
package document;

public class Hash {
    public boolean isEmpty() { return false; }
}
