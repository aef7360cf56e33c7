/** A text run's extra data. */
package document;

public class ExtraData implements Cloneable {
    /**
     * Object.clone gives a shallow field copy, and the class implements Cloneable, so the catch is
     * not expected to run.
     */
    public ExtraData duplicate() {
        try {
            return (ExtraData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
