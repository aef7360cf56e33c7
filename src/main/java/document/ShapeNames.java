package document;

import java.util.Arrays;
import java.util.List;

/** DrawingML preset geometry names, numbered in the order of the schema. */
public class ShapeNames {
    /**
     * The position in this list is the number, so inserting or reordering names shifts every
     * number after it; for example, "rect" is 4.
     */
    private static final List<String> NAMES = Arrays.asList("line", "lineInv", "triangle", "rtTriangle", "rect", "diamond",
            "parallelogram", "trapezoid", "nonIsoscelesTrapezoid", "pentagon", "hexagon", "heptagon", "octagon", "decagon",
            "dodecagon", "star4", "star5", "star6", "star7", "star8", "star10", "star12", "star16", "star24", "star32",
            "roundRect", "round1Rect", "round2SameRect", "round2DiagRect", "snipRoundRect", "snip1Rect", "snip2SameRect",
            "snip2DiagRect", "plaque", "ellipse");

    /** The number of the name; -1 for a name not known. */
    public static int of(String name) {
        // Names are matched case-sensitively: "Rect" gives -1, as does null.
        return NAMES.indexOf(name);
    }
}
