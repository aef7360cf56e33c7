// skeleton: generated from its uses
package document;

public class DocContext {
    public document.DocItem getItem(int p0) { return null; }
}
