package document;

import java.util.HashMap;

/** Fills already made for a chart's points, by key, so equal formats share one; shaded ones are for 3D faces. */
public class CacheEntry {
    public final Object owner;
    public final boolean shaded;
    /**
     * Keyed by format so equal formats reuse one fill. Each owner and shading has its own cache.
     */
    public final HashMap<Object, Object> entries = new HashMap<>();

    public CacheEntry(Object owner, boolean shaded) {
        this.owner = owner;
        this.shaded = shaded;
    }
}
