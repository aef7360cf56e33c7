/** A text run's child entry. */
package document;

public class ChildEntry implements Cloneable {
    public Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable; it is rethrown unchecked
            // so callers need not catch it.
            throw new IllegalStateException(e);
        }
    }
}
