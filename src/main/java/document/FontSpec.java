/** A text run's font. */
package document;

public class FontSpec implements Cloneable {
    public FontSpec copy() {
        try {
            return (FontSpec) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
