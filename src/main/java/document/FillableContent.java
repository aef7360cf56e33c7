// skeleton: generated from its uses
package document;

public class FillableContent extends document.ShapeContent {
    public document.ShapeFormat fill;
    public document.ShapeFormat getFill() { return fill; }
    public void setFill(document.FillData p0) { this.fill = (document.ShapeFormat) p0; }
}
