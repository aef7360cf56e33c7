// skeleton: generated from its uses
package document;

public class Fonts {
    public int length;
    public int offset;

}
