// skeleton: generated from its uses
package document;

public class ShapePropertiesWriter {
    public boolean writeAll;

    public void write(document.ShapeNode p0, boolean p1) {}
}
