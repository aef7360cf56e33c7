/** The paint that nested states start from. */
package engine;

public class DefaultStyles {
    /**
     * Shared by every caller; PaintSpec.combine leaves it unchanged and returns a new spec.
     */
    public static final PaintSpec value = new PaintSpec();
}
