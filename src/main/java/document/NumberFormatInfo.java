package document;

/** A chart number format: its format code. */
public class NumberFormatInfo implements Cloneable {
    public String formatCode;

    public NumberFormatInfo copy() {
        try {
            // Object.clone makes a shallow copy; the class is Cloneable, so the catch is not
            // reached.
            return (NumberFormatInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
