/** Paint and clip state: the fill so far, the paint accumulated, the clip path. */
package engine;

public class ClipState {
    public PaintSpec fill = DefaultStyles.value;
    public PaintSpec paint = DefaultStyles.value;
    public ClipPath path;
    public PaintSpec effective = DefaultStyles.value;

    /** The paint in effect becomes the accumulated paint with the fill folded in. */
    public void apply() {
        // Computed only here; later changes to fill or paint leave effective as it was.
        effective = paint.combine(fill);
    }
}
