package document;

import java.util.HashMap;

/** The default property tables of shape types, one per type. */
public class ShapeTypeDefaults {
    private static final HashMap<Integer, GridComparer> TABLES = new HashMap<>();

    /**
     * Synchronized so concurrent callers share one table per type instead of racing on the
     * HashMap.
     */
    public static synchronized GridComparer forType(int shapeType) {
        return TABLES.computeIfAbsent(shapeType, type -> new GridComparer());
    }
}
