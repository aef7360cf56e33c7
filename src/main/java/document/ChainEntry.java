// skeleton: generated from its uses
package document;

public class ChainEntry {
    public int getLength() { return 0; }
}
