/** A width in twips, valid when it was given. */
package document;

public class WidthValue {
    public boolean valid;
    public int value;
    public int unit;

    public WidthValue(int unit, short twips) {
        this.unit = unit;
        // Widened from a short, so the value lies between -32768 and 32767 twips.
        this.value = twips;
        this.valid = true;
    }

    public static Object fromTwips(short twips) {
        // Unit 3 marks the value as twips.
        return new WidthValue(3, twips);
    }

    public boolean isValid() {
        return valid;
    }
}
