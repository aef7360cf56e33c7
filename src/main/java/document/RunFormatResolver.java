// skeleton: generated from its uses
package document;

public class RunFormatResolver {
    public static document.RunFormat resolve(document.TextNode p0, boolean p1, document.LayoutContext p2) { return null; }
}
