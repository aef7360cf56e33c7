// skeleton: generated from its uses
package document;

public class WidthValue {
    public int value;

    public WidthValue() { }
    public WidthValue(int p0, short p1) { }

    public static Object fromTwips(short p0) { return null; }
    public boolean isValid() { return false; }
}
