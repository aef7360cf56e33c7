/** A laid-out box: its child boxes placed left to right on one baseline, its size and the element it shows. */
package app.util;

import document.ElementNode;
import java.util.ArrayList;

public class LayoutBox {
    /**
     * Holds LayoutBox objects only; measure and layout cast each child.
     */
    public final ArrayList children = new ArrayList();
    /**
     * The box's own size, filled by measure; fontMetrics is separate, and neither measure nor
     * layout touches it.
     */
    public final FontMetrics metrics = new FontMetrics();
    public FontMetrics fontMetrics;
    public BoxElement element;
    public Transform transform;
    public float x;
    public float y;

    /** The element a box shows: its node, and its attributes, whose type is its display kind. */
    public static final class BoxElement {
        public final ElementNode node;
        public final Display attributes = new Display();

        public BoxElement(ElementNode node) {
            this.node = node;
        }
    }

    public static final class Display {
        public int type;

        public int getType() {
            return type;
        }
    }

    @SuppressWarnings("unchecked")
    public void addChild(LayoutBox box) {
        children.add(box);
    }

    public BoxElement getElement() {
        return element;
    }

    public FontMetrics getFontMetrics() {
        return fontMetrics;
    }

    public float getTotalHeight() {
        // For a box without children this is whatever its metrics were given, since measure leaves
        // them as they are.
        return metrics.ascent + metrics.descent;
    }

    /** Sizes a box with children from them: widths add up, ascent and descent take the largest. */
    public void measure() {
        // A box without children keeps the size it was given.
        if (children.isEmpty()) {
            return;
        }
        float width = 0, ascent = 0, descent = 0;
        for (Object child : children) {
            LayoutBox box = (LayoutBox) child;
            // Children are measured first, so their sizes are current when summed.
            box.measure();
            width += box.metrics.width;
            ascent = Math.max(ascent, box.metrics.ascent);
            descent = Math.max(descent, box.metrics.descent);
        }
        metrics.width = width;
        metrics.ascent = ascent;
        metrics.descent = descent;
        // Example: children 10 wide (ascent 8, descent 2) and 5 wide (ascent 6, descent 3) give
        // width 15, ascent 8, descent 3, height 11.
        metrics.height = ascent + descent;
    }

    public void update() {
        // Only sizes are updated; positions change only in layout.
        measure();
    }

    /** Measures the box and places its children left to right with their baselines at the box's ascent. */
    public void layout() {
        // Each child's own layout measures it again, though this measure has already visited the
        // whole tree.
        measure();
        float left = 0;
        for (Object child : children) {
            LayoutBox box = (LayoutBox) child;
            box.layout();
            box.x = left;
            // Lines up the baselines: a child with ascent 6 in a box with ascent 8 sits 2 lower.
            box.y = metrics.ascent - box.metrics.ascent;
            left += box.metrics.width;
        }
    }
}
