package document;

import java.util.ArrayList;
import java.util.Collections;

/** Puts shapes in their drawing order. */
public final class ShapeOrder {
    public static void sort(ArrayList shapes) {
        // Collections.sort is stable, so shapes with equal orderValue keep their order.
        Collections.sort((ArrayList<ShapeNode>) shapes, (a, b) -> Integer.compare(a.orderValue, b.orderValue));
    }
}
