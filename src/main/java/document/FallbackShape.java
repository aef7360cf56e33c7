// skeleton: generated from its uses
package document;

public class FallbackShape {
    public void accept(document.DocxExporter p0) {}
}
