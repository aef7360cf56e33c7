package document;

import java.util.HashMap;

/** The preset shape types (0 to 202): for each, the properties that define it. */
public final class PropsRegistry {
    private static final HashMap<Integer, PropsBase> TYPES = new HashMap<>();

    private PropsRegistry() {
    }

    /** The preset of that shape type, or null when there is no such type. */
    public static PropsBase find(int shapeType) {
        // Outside 0 to 202 nothing is built or cached.
        if (shapeType < 0 || shapeType > 202) {
            return null;
        }
        // Each preset is built on first request and the same instance is returned after that, so a
        // change to it is seen by every caller.
        return TYPES.computeIfAbsent(shapeType, type -> {
            Props props = new Props();
            // The preset holds only its own type number, under key 4155.
            props.set(4155, type);
            return props;
        });
    }

    public static PropsBase get(int shapeType) {
        // Same as find, including null outside the range.
        return find(shapeType);
    }
}
