// skeleton: generated from its uses
package document;

public class ReservedBlock {
    public int length;
    public long offset;

}
