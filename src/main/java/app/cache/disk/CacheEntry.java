/*
 * Models one cache key with two values on disk. The constructor derives, under the cache's q
 * directory, a clean file and a ".tmp" file for each value. snapshot opens an okio source on each
 * clean file and wraps them, with the key, sequenceNumber and a copy of lengths, in a
 * CacheSnapshot, or returns null if a clean file cannot be opened.
 */
package app.cache.disk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.cache.disk.e_2;
import app.cache.disk.j;
import okio.Okio;
import okio.Source;

public final class CacheEntry {
    /**
     * SnapshotIterator turns an entry into a snapshot only when this is true.
     */
    public boolean readable;

    public e_2 editor;

    public final ArrayList cleanFiles;

    public final ArrayList dirtyFiles;

    public long sequenceNumber;

    public final String key;

    public final j cache;

    public final long[] lengths;

    public CacheEntry(j cache2, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.cache = cache2;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>();
        this.dirtyFiles = new ArrayList<>();
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        // length is the size of "key.", so cutting back to it after each pass gives, for key
        // "abc", abc.0 and abc.0.tmp, then abc.1 and abc.1.tmp.
        int length = sb.length();
        // Each entry holds two values, each with a clean file and a temporary one
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            File directory = cache2.q;
            this.cleanFiles.add(new File(directory, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(directory, sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() {
        j diskLruCache = this.cache;
        Thread.holdsLock(diskLruCache);
        ArrayList arrayList = new ArrayList();
        // The array clone lets the snapshot keep the lengths as they are now, whatever later
        // happens to this entry's array.
        long[] jArr = (long[]) this.lengths.clone();
        try {
            for (int i = 0; i < 2; i++) {
                File file = (File) this.cleanFiles.get(i);
                Intrinsics.checkNotNullParameter(file, "file");
                arrayList.add(Okio.source(file));
            }
            return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, arrayList, jArr);
        } catch (FileNotFoundException unused) {
            // A file went missing: release what was opened and drop the entry
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                d1.b.c((Source) arrayList.get(i));
            }
            try {
                diskLruCache.o(this);
            } catch (IOException unused2) {
            }
            // Callers must handle null; SnapshotIterator skips such entries.
            return null;
        }
    }
}
