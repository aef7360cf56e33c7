/* Memory cache of bitmaps by key, bounded by their total size in bytes (an LruCache). */
package app.callbacks;

import android.graphics.Bitmap;
import android.util.LruCache;

public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Bitmaps are sized in bytes, so maxSize bounds total bytes rather than the number of
        // bitmaps.
        return value.getByteCount();
    }
}
