// skeleton: generated from its uses
package document;

public class BorderGroup {
    public BorderGroup() { }
    public BorderGroup(app.view.ShapeWrapper p0, int p1) { }

}
