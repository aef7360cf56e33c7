/** DrawingML helpers: fallbacks for older readers and w14 text effects. */
package document;

public class DrawingMlUtil {
    /** No fallback picture can be made without a renderer, so none is given. */
    public static Node createFallback(ShapeNode shape, DocumentModel model, boolean vml) {
        // Callers must cope with a null fallback.
        return null;
    }

    /** Strict and transitional ISO packages need a fallback for DrawingML shapes. */
    public static boolean needsFallback(ShapeNode shape, int compliance) {
        // Compliance 0 never asks for a fallback, and an inline shape never needs one.
        return compliance != 0 && !shape.isInline();
    }

    public static void writeFill(FillFormat fill, DocxExporter exporter, boolean w14) {
        // Without w14, a:noFill is written whatever the fill.
        exporter.writer.writeElementString(w14 ? "w14:textFill" : "a:noFill", null);
    }

    public static void writeGlow(GlowEffect glow, DocxExporter exporter, boolean w14) {
        exporter.writer.writeElementString(w14 ? "w14:glow" : "a:glow", null);
    }

    public static void writeOutline(String name, LineFormat outline, DocxExporter exporter) {
        exporter.writer.writeElementString(name, null);
    }

    public static void writeReflection(ReflectionEffect reflection, DocxExporter exporter, boolean w14) {
        exporter.writer.writeElementString(w14 ? "w14:reflection" : "a:reflection", null);
    }

    public static void writeShadow(ShadowEffect shadow, DocxExporter exporter, boolean w14) {
        // The DrawingML name is outerShdw, not shadow.
        exporter.writer.writeElementString(w14 ? "w14:shadow" : "a:outerShdw", null);
    }
}
