// skeleton: generated from its uses
package document;

public class DrawingMlUtil {
    public static document.Node createFallback(document.ShapeNode p0, document.DocumentModel p1, boolean p2) { return null; }
    public static boolean needsFallback(document.ShapeNode p0, int p1) { return false; }
    public static void writeFill(document.FillFormat p0, document.DocxExporter p1, boolean p2) {}
    public static void writeGlow(document.GlowEffect p0, document.DocxExporter p1, boolean p2) {}
    public static void writeOutline(java.lang.String p0, document.LineFormat p1, document.DocxExporter p2) {}
    public static void writeReflection(document.ReflectionEffect p0, document.DocxExporter p1, boolean p2) {}
    public static void writeShadow(document.ShadowEffect p0, document.DocxExporter p1, boolean p2) {}
}
