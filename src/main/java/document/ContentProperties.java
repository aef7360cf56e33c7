/** Picture content properties, with their extension list. */
package document;

public class ContentProperties {
    /**
     * Starts with a new Extensions object, so it is not null at construction.
     */
    public Extensions extensions = new Extensions();

    public Extensions getExtensions() {
        return extensions;
    }
}
