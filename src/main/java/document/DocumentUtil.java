// skeleton: generated from its uses
package document;

public class DocumentUtil {
    public static int computeSplit(document.RowPart p0, int p1, boolean p2) { return 0; }
    public static document.TextEntity findTextEntity(document.BlockEntity p0) { return null; }
    public static document.RowSplitInfo getSplitInfo(document.RowPart p0) { return null; }
    public static boolean isNoteKind(Object p0) { return false; }
    public static document.Shading readShading(document.Shading p0, app.util.ByteSink p1) { return null; }
    public static Object readShadingEx(document.Shading p0, app.util.ByteSink p1) { return null; }
    public static void writePictureShape(document.RtfContext p0, document.PictureShape p1) {}
}
