/* An edit in progress on a cache entry (the library's DiskLruCache.Editor). */
package app.cache.disk;

import java.io.File;

public class e_2 {
    public final CacheEntry entry;

    public e_2(CacheEntry entry) {
        this.entry = entry;
    }

    /** Keeps the edit from completing: its temporary files are deleted and the entry is free again. */
    public void detach() {
        // Only the entry's current editor may detach. A stale editor leaves the files and the
        // entry untouched.
        if (entry.editor == this) {
            for (Object file : entry.dirtyFiles) {
                ((File) file).delete();
            }
            entry.editor = null;
        }
    }
}
