/** A box made of parts laid out one after another, its baseline moved down by baselineOffset and shifted by shift. */
package document;

import app.util.LayoutBox;

public class CompositeBox extends LayoutBox {
    public final LayoutContext context;
    public final ElementNode textSource;
    public final int kind;
    public float shift;
    public float baselineOffset;

    public CompositeBox(LayoutContext context, ElementNode node, int kind) {
        this.context = context;
        this.element = new BoxElement(node);
        this.textSource = node;
        this.kind = kind;
    }

    @Override
    public void layout() {
        // Runs first so the child positions exist before they are moved.
        super.layout();
        for (Object child : children) {
            ((LayoutBox) child).y += baselineOffset - metrics.ascent + shift;
        }
    }
}
