// skeleton: generated from its uses
package document;

public class Text {
    public char charAt(int p0) { return 0; }
    public int length() { return 0; }
}
