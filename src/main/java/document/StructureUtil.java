// skeleton: generated from its uses
package document;

public class StructureUtil {
    public static boolean contains(document.ListItemNode p0, document.StructureNode p1) { return false; }
}
