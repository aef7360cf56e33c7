// skeleton: generated from its uses
package document;

public class LayoutUtil {
    public static double constrainSize(document.ShapeNode p0, double p1, boolean p2, java.lang.String p3) { return 0; }
    public static document.SizeD getAvailableSize(document.ShapeNode p0, document.SectionDefinition p1) { return null; }
}
