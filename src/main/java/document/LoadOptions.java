/** How a document is loaded: the URI its relative references are resolved against. */
package document;

public class LoadOptions {
    /**
     * Held as given; nothing here checks or normalizes it.
     */
    public String baseUri;
}
