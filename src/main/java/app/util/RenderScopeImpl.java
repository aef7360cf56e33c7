/** Draws a single fill; disposing lets go of it. */
package app.util;

public class RenderScopeImpl extends RenderScope {
    public RenderScopeImpl(ShapeFill fill) {
        this.context = fill;
    }

    @Override
    public void dispose() {
        // A second dispose only sets null again.
        context = null;
    }
}
