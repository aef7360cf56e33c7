/** A text run's paragraph reference. */
package document;

/**
 * Copies are made by Object.clone, so each field is copied shallowly.
 */
public class ParagraphRef implements Cloneable {
    public ParagraphRef copy() {
        try {
            return (ParagraphRef) super.clone();
        } catch (CloneNotSupportedException e) {
            // Implementing Cloneable keeps Object.clone from throwing this here.
            throw new IllegalStateException(e);
        }
    }
}
