// skeleton: generated from its uses
package document;

public class ShapeWriter {
    public int left;
    public int margin;
    public int right;
    public boolean useFallback;

    public ShapeWriter() { }
    public ShapeWriter(Object p0, document.ShapeNode p1) { }

    public void write(int p0, boolean p1, boolean p2) {}
}
