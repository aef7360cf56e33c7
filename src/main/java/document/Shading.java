/** A shading: pattern, foreground and background colours. */
package document;

/**
 * Implementing Cloneable is what lets copy call Object.clone without an exception.
 */
public class Shading implements Cloneable {
    public int pattern;
    public Object foreground;
    public Object background;

    /**
     * The copy is shallow, so it shares its foreground and background objects with this shading.
     */
    public Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
