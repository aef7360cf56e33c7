// skeleton: generated from its uses
package document;

public class Scene3DWriter {
    public static void writeScene3D(java.lang.String p0, document.Scene3D p1, document.DocxExporter p2, boolean p3) {}
    public static void writeShape3D(java.lang.String p0, document.Shape3D p1, document.DocxExporter p2, boolean p3) {}
}
