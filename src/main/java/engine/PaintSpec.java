/** Paint settings that nest: combining multiplies the alphas. */
package engine;

public class PaintSpec extends GraphicsState {
    /**
     * Nests inner inside this state. The alphas multiply, e.g. 0.5 and 0.4 give 0.2, and inner's
     * soft mask replaces this one's only when it is not null.
     */
    public PaintSpec combine(PaintSpec inner) {
        PaintSpec combined = new PaintSpec();
        copyTo(combined);
        combined.fillAlpha = fillAlpha * inner.fillAlpha;
        combined.strokeAlpha = strokeAlpha * inner.strokeAlpha;
        if (inner.softMask != null) {
            combined.softMask = inner.softMask;
        }
        return combined;
    }
}
