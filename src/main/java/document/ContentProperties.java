// skeleton: generated from its uses
package document;

public class ContentProperties {
    public document.Extensions getExtensions() { return null; }
}
