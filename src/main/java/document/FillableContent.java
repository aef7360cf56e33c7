package document;

public class FillableContent extends ShapeContent {
    public ShapeFormat fill;
    public ShapeFormat getFill() { return fill; }
    public void setFill(FillData p0) { this.fill = (ShapeFormat) p0; }
}
