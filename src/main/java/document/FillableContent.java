// skeleton: generated from its uses
package document;

public class FillableContent extends document.ShapeContent {
    public document.ShapeFormat getFill() { return null; }
    public void setFill(document.FillData p0) {}
}
