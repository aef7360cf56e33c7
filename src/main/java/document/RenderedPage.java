/** A page rendered to a drawing: the drawing, its size (two floats packed) and the fonts it uses. */
package document;

import app.util.Drawing;
import app.util.FontProvider;

/**
 * Immutable. size packs width and height as float bits into one long, which is what
 * Renderer.render reads.
 */
public class RenderedPage {
    public final Drawing drawing;
    public final long size;
    public final FontProvider fonts;

    public RenderedPage(Drawing drawing, long size, FontProvider fonts) {
        this.drawing = drawing;
        this.size = size;
        this.fonts = fonts;
    }
}
