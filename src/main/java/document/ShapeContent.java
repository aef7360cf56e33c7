// skeleton: generated from its uses
package document;

public class ShapeContent extends document.ContentEncoder {
    public document.ShapeContent cloneContent(boolean p0, document.CloneOptions p1) { return null; }
    public int getContentKind() { return 0; }
    public boolean usesLayoutSize() { return false; }
}
