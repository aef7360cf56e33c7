// skeleton: generated from its uses
package document;

public class Parts {
    public int length;

}
