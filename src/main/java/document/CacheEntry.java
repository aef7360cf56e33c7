// skeleton: generated from its uses
package document;

public class CacheEntry {
    public CacheEntry() { }
    public CacheEntry(Object p0, boolean p1) { }

}
