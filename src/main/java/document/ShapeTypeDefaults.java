// skeleton: generated from its uses
package document;

public class ShapeTypeDefaults {
    public static document.GridComparer forType(int p0) { return null; }
}
