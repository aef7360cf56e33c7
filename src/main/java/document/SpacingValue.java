/** A spacing in twips, copied before it is changed when shared. */
package document;

public class SpacingValue {
    public double value;
    public boolean shared;

    /** A shared value may not be changed in place. */
    public void ensureWritable() {
        // Throws instead of changing the value, so callers must copy a shared value first.
        if (shared) {
            throw new IllegalStateException("The spacing is shared and cannot be changed.");
        }
    }
}
