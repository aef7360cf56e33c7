// skeleton: generated from its uses
package pdf;

public class PdfDocument {
    public Object resources;

}
