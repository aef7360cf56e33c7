// skeleton: generated from its uses
package document;

public class AttrGroup {
    public AttrGroup() { }
    public AttrGroup(app.view.ShapeWrapper p0, int p1) { }

}
