// skeleton: generated from its uses
package document;

public class NameLinks {
    public int length;
    public long offset;

}
