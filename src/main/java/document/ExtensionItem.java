package document;

/** A bound that is either automatic or a given value. */
public class ExtensionItem implements Cloneable {
    /**
     * New bounds start automatic; value starts at 0.
     */
    public boolean auto = true;
    public double value;

    /**
     * Both fields are primitives, so the clone shares nothing with this one.
     */
    public ExtensionItem copy() {
        try {
            return (ExtensionItem) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
