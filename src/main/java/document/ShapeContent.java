// skeleton: generated from its uses
package document;

public class ShapeContent extends document.ContentEncoder {
    public int contentKind;
    public document.ShapeContent cloneContent(boolean p0, document.CloneOptions p1) { return null; }
    public int getContentKind() { return contentKind; }
    public boolean usesLayoutSize() { return false; }
}
