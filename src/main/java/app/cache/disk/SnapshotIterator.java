/*
 * Walks a copy of the values of the cache's g map, taken at construction, and yields a
 * CacheSnapshot for each readable entry whose files open. hasNext looks ahead under the cache's
 * lock and keeps the found snapshot in nextSnapshot, so repeated calls open nothing twice. next
 * hands that snapshot out and records it in currentSnapshot, so remove can pass its key to the
 * cache's n method.
 */
package app.cache.disk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import app.cache.disk.j;

public final class SnapshotIterator implements Iterator, KMappedMarker {
    public CacheSnapshot nextSnapshot;

    public CacheSnapshot currentSnapshot;

    public final j cache;

    public final Iterator entries;

    public SnapshotIterator(j diskLruCache) {
        this.cache = diskLruCache;
        // Because the values are copied, later changes to the map do not affect this walk.
        Iterator iterator = new ArrayList<>(diskLruCache.g.values()).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "ArrayList(lruEntries.values).iterator()");
        this.entries = iterator;
    }

    @Override
    public boolean hasNext() {
        if (this.nextSnapshot != null) {
            return true;
        }
        synchronized (this.cache) {
            // Once k is set, no more snapshots are produced, even if entries remain.
            if (!this.cache.k) {
                while (this.entries.hasNext()) {
                    CacheEntry cacheEntry = (CacheEntry) this.entries.next();
                    if (cacheEntry != null && cacheEntry.readable) {
                        CacheSnapshot snapshot = cacheEntry.snapshot();
                        // Null means CacheEntry.snapshot could not open a file, so the loop moves
                        // on to the next entry.
                        if (snapshot != null) {
                            this.nextSnapshot = snapshot;
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            CacheSnapshot cacheSnapshot = this.nextSnapshot;
            this.currentSnapshot = cacheSnapshot;
            this.nextSnapshot = null;
            if (cacheSnapshot == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return cacheSnapshot;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        CacheSnapshot cacheSnapshot = this.currentSnapshot;
        if (cacheSnapshot != null) {
            try {
                this.cache.n(cacheSnapshot.key);
            } catch (IOException unused) {
            } finally {
                // This is cleared even when n throws, so a second remove without a new next fails
                // with IllegalStateException; the IOException itself is dropped.
                this.currentSnapshot = null;
            }
        } else {
            throw new IllegalStateException("remove() before next()");
        }
    }
}
