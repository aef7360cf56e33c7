/*
 * Runs one pass while holding the cache's monitor: it calls p, then calls m and resets h to 0 if
 * h() returns true. An IOException from p sets l, and the pass still goes on to the second step.
 * An IOException from that step sets m and replaces f with a buffered okio blackhole sink, which
 * discards all bytes.
 */
package app.cache.disk;

import java.io.IOException;

import app.cache.disk.j;
import okio.Okio;

/**
 * Trims the cache and rebuilds the journal when needed.
 */
public final class CleanupRunnable implements Runnable {
    public final j cache;

    public CleanupRunnable(j diskLruCache) {
        this.cache = diskLruCache;
    }

    @Override
    public void run() {
        synchronized (this.cache) {
            j diskLruCache = this.cache;
            if (!diskLruCache.j || diskLruCache.k) {
                return;
            }
            try {
                diskLruCache.p();
            } catch (IOException unused) {
                diskLruCache.l = true;
            }
            try {
                if (diskLruCache.h()) {
                    diskLruCache.m();
                    diskLruCache.h = 0;
                }
            } catch (IOException unused2) {
                diskLruCache.m = true;
                diskLruCache.f = Okio.buffer(Okio.blackhole());
            }
        }
    }
}
