/* The disk cache's entries by key, least recently used first (the library's access-ordered lruEntries map). */
package app.cache.disk;

import java.util.LinkedHashMap;

public class GInfo extends LinkedHashMap<String, CacheEntry> {
    public GInfo() {
        // With the true flag the map keeps access order: each get moves the entry last, so
        // iteration starts with the least recently used.
        super(0, 0.75f, true);
    }
}
