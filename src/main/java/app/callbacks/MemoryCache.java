/* Plain stand-in: first-commit code (CallbackHub) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.callbacks;

public class MemoryCache {
    public MemoryCache() { }
    public MemoryCache(int p0) { }

}
