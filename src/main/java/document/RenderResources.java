package document;

/** What the series of a chart share while drawn: the owner of their fill caches, a plain and a shaded one. */
public class RenderResources {
    public Object owner;
    /**
     * Set by callers; unlike the plain cache, it is not made here.
     */
    public CacheEntry shadedCache;
    private CacheEntry cache;

    public CacheEntry getCache() {
        // Made once with the owner current at the first call, so set owner before then.
        if (cache == null) {
            cache = new CacheEntry(owner, false);
        }
        return cache;
    }
}
