/** The cache's request to store a response body (the library's CacheRequest): abort drops what was written. */
package app.cache.disk;

/**
 * Adds nothing to CacheRequest and only gives the type a name in this package.
 */
public interface c extends okhttp3.internal.cache.CacheRequest {
}
