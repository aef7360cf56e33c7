package document;

import app.util.Bounds;
import app.util.PathMeasure;
import app.util.Points;
import engine.GraphicsState;

/** Measures the box of the text items a graphics state holds, in the state's transformed space. */
public class BoundsCalculator {
    public final boolean clipped;
    public final boolean withSpacing;

    /** clipped cuts the box to the state's clip path; withSpacing adds the items' letter spacing. */
    public BoundsCalculator(boolean clipped, boolean withSpacing) {
        this.clipped = clipped;
        this.withSpacing = withSpacing;
    }

    public Bounds measure(GraphicsState state) {
        Bounds box = null;
        for (TextItem text : state.items) {
            // The low 32 bits of extent hold the width's float bits. Spacing is added once per
            // character.
            float width = Float.intBitsToFloat((int) text.extent) + (withSpacing ? text.spacing * text.text.length() : 0);
            // The box's top is the baseline y less the font's ascent.
            Bounds part = new Bounds(Float.intBitsToFloat((int) text.position), Points.getY(text.position) - text.font.getAscent(), width, Points.getY(text.extent));
            box = box == null ? part : Bounds.union(box, part);
        }
        // No items gives an empty box rather than null.
        if (box == null) {
            return new Bounds();
        }
        // The union is mapped first, then cut to the clip's bounds.
        if (state.transform != null) {
            box = state.transform.mapRect(box);
        }
        return clipped && state.clip != null ? Bounds.intersect(box, PathMeasure.bounds(state.clip, 0)) : box;
    }
}
