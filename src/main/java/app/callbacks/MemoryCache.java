// skeleton: generated from its uses
package app.callbacks;

public class MemoryCache {
    public MemoryCache() { }
    public MemoryCache(int p0) { }

}
