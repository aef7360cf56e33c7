// skeleton: generated from its uses
package document;

public class ShapeConverter {
    public static document.Shape convert(document.Shape p0, boolean p1, boolean p2, document.DocumentModel p3) { return null; }
}
