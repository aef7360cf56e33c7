/** Writes w14 3-D scene and shape settings. */
package document;

public class Scene3DWriter {
    /**
     * Writes one element named by name through the exporter's writer with a null value, or nothing
     * when scene is null; the scene's fields are not read.
     */
    public static void writeScene3D(String name, Scene3D scene, DocxExporter exporter, boolean w14) {
        if (scene != null) {
            exporter.writer.writeElementString(name, null);
        }
    }

    public static void writeShape3D(String name, Shape3D shape, DocxExporter exporter, boolean w14) {
        if (shape != null) {
            exporter.writer.writeElementString(name, null);
        }
    }
}
