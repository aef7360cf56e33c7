// skeleton: generated from its uses
package document;

public class LengthSpec {
    public static document.LengthSpec AUTO;
    public int type;

    public static document.LengthSpec fixed(double p0) { return null; }
    public int getValue() { return 0; }
    public boolean hasValue() { return false; }
    public boolean isFixed() { return false; }
    public boolean isPercent() { return false; }
    public static document.LengthSpec percent(double p0) { return null; }
}
