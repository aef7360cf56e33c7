/** A table measure: a value and its unit (0 none, 1 auto, 2 fiftieths of a percent, 3 twips). */
package document;

public class StyleValue {
    public int value;
    public int unit;

    public StyleValue(int value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public static StyleValue fromInt(int twips) {
        // Unit 3 is twips, so fromInt(1440) is one inch.
        return new StyleValue(twips, 3);
    }
}
