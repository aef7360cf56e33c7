// skeleton: generated from its uses
package document;

public class BytePair {
    public int first;
    public int second;

    public BytePair() { }

}
