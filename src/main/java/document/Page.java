// skeleton: generated from its uses
package document;

public class Page {
    public document.Flow flow;
    public document.Notices notices;
    public document.Separators separators;
    public document.DeferredEntities deferredEntities;

    public document.Flow getFlow() { return flow; }
    public document.Notices getNotices() { return notices; }
    public document.Separators getSeparators() { return separators; }
}
