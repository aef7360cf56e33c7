// skeleton: generated from its uses
package document;

public class HeadersFooters {
    public void add(document.HeaderFooterNode p0) {}
    public document.HeaderPart find(Object p0) { return null; }
    public document.All getAll() { return null; }
}
