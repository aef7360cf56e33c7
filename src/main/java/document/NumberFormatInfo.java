package document;

/** A chart number format: its format code, and whether it follows the source data's format. */
public class NumberFormatInfo implements Cloneable {
    public String formatCode;
    public boolean sourceLinked;

    public NumberFormatInfo copy() {
        try {
            return (NumberFormatInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
