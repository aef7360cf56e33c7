// skeleton: generated from its uses
package document;

public class ContentRenderer {
    public static Object render(document.RenderContext p0) { return null; }
}
