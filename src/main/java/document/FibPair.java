// skeleton: generated from its uses
package document;

public class FibPair {
    public int length;
    public int offset;

}
