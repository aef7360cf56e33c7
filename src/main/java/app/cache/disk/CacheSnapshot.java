/*
 * Holds the open sources for one entry's values, with its key and sequence number, as built by
 * CacheEntry.snapshot. close passes each source to d1.b.c in list order.
 */
package app.cache.disk;

import java.io.Closeable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.cache.disk.j;
import okio.Source;

public final class CacheSnapshot implements Closeable, AutoCloseable {
    public final j cache;

    public final String key;

    /**
     * One source per value, in value order, opened by CacheEntry.snapshot and handed to d1.b.c
     * only by close.
     */
    public final ArrayList sources;

    public final long sequenceNumber;

    public CacheSnapshot(j diskLruCache, String str, long sequence, ArrayList arrayList, long[] jArr) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(jArr, "lengths");
        this.cache = diskLruCache;
        this.key = str;
        this.sequenceNumber = sequence;
        this.sources = arrayList;
    }

    @Override
    public void close() {
        ArrayList list = this.sources;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            d1.b.c((Source) list.get(i));
        }
    }
}
