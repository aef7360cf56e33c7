// skeleton: generated from its uses
package document;

public class Page {
    public document.DeferredEntities deferredEntities;

    public document.Flow getFlow() { return null; }
    public document.Notices getNotices() { return null; }
    public document.Separators getSeparators() { return null; }
}
