/* The disk LRU cache (the library's DiskLruCache): entries of two files each under directory q, logged in a journal. */
package app.cache.disk;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.Okio;

public class j {
    /** The journal writer. */
    public BufferedSink f;
    public final GInfo g = new GInfo();
    /** Journal lines that no longer describe an entry, counted since the last rebuild. */
    public int h;
    /** Initialized, closed, last trim failed, last journal rebuild failed. */
    public boolean j, k, l, m;
    public final File q;
    private final File journal, journalTmp, journalBackup;
    private final int appVersion;
    private final long maxSize;
    private final CleanupRunnable cleanup = new CleanupRunnable(this);
    /**
     * At most one daemon thread runs, and it is dropped after 60 idle seconds, so cleanup never
     * keeps the process alive.
     */
    private final Executor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
        Thread thread = new Thread(runnable, "OkHttp DiskLruCache");
        thread.setDaemon(true);
        return thread;
    });

    /** Starts an empty cache in directory with a fresh journal. */
    public j(File directory, int appVersion, long maxSize) throws IOException {
        this.q = directory;
        this.appVersion = appVersion;
        this.maxSize = maxSize;
        journal = new File(directory, "journal");
        journalTmp = new File(directory, "journal.tmp");
        journalBackup = new File(directory, "journal.bkp");
        directory.mkdirs();
        // The journal is written straight away so that f is open before o logs a removal to it.
        m();
        j = true;
    }

    /** The journal is rebuilt once it holds at least 2000 stale lines and more of them than entries. */
    public boolean h() {
        // For example, 2000 stale lines with 1500 entries start a rebuild, while 1999 stale lines
        // never do.
        return h >= 2000 && h >= g.size();
    }

    /** Writes a journal of the current entries to a temporary file, then puts it in place of the old one. */
    public synchronized void m() throws IOException {
        if (f != null) {
            f.close();
        }
        try (BufferedSink sink = Okio.buffer(Okio.sink(journalTmp))) {
            sink.writeUtf8("libcore.io.DiskLruCache\n1\n").writeDecimalLong(appVersion).writeUtf8("\n2\n\n");
            for (CacheEntry entry : g.values()) {
                // An entry that is being edited is written DIRTY with no lengths; only clean
                // entries list their two file sizes.
                if (entry.editor != null) {
                    sink.writeUtf8("DIRTY ").writeUtf8(entry.key);
                } else {
                    sink.writeUtf8("CLEAN ").writeUtf8(entry.key);
                    for (long length : entry.lengths) {
                        sink.writeByte(' ').writeDecimalLong(length);
                    }
                }
                sink.writeByte('\n');
            }
        }
        // The old journal is kept as the backup until the new one is in place, so a failed rename
        // still leaves one readable journal.
        if (journal.exists() && !journal.renameTo(journalBackup)) {
            throw new IOException("failed to rename " + journal);
        }
        if (!journalTmp.renameTo(journal)) {
            throw new IOException("failed to rename " + journalTmp);
        }
        journalBackup.delete();
        f = Okio.buffer(Okio.appendingSink(journal));
        m = false;
    }

    /** Removes the entry for key, if any. */
    public synchronized void n(String key) throws IOException {
        if (k) {
            throw new IllegalStateException("cache is closed");
        }
        CacheEntry entry = g.get(key);
        if (entry != null) {
            o(entry);
            // The failed-trim flag clears only once the removal brings the size within maxSize.
            if (size() <= maxSize) {
                l = false;
            }
        }
    }

    /** Drops the entry: stops its edit, deletes its files and logs the removal. */
    public void o(CacheEntry entry) throws IOException {
        if (entry.editor != null) {
            entry.editor.detach();
        }
        for (int i = 0; i < 2; i++) {
            ((File) entry.cleanFiles.get(i)).delete();
            entry.lengths[i] = 0;
        }
        // Each removal adds one stale line, and once h() holds, the rebuild runs on the executor.
        h++;
        f.writeUtf8("REMOVE ").writeUtf8(entry.key).writeByte('\n');
        g.remove(entry.key);
        if (h()) {
            executor.execute(cleanup);
        }
    }

    /** Evicts least recently used entries until the cache fits in maxSize. */
    public void p() throws IOException {
        while (size() > maxSize) {
            // The first value is the least recently used entry because GInfo keeps access order.
            o(g.values().iterator().next());
        }
        l = false;
    }

    /** Bytes held by all entries. */
    private long size() {
        // Both files of every entry count; removed entries have their lengths zeroed before they
        // leave the map.
        long total = 0;
        for (CacheEntry entry : g.values()) {
            total += entry.lengths[0] + entry.lengths[1];
        }
        return total;
    }
}
