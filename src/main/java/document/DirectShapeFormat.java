// skeleton: generated from its uses
package document;

public class DirectShapeFormat implements document.ShapeFormat {
    public DirectShapeFormat() { }

    public void attach(document.ShapeNode owner) {}
    public byte[] getData() { return null; }
    public app.util.BoxBounds getFill() { return null; }
    public double getHeight() { return 0; }
    public int getIndex() { return 0; }
    public app.util.BoxBounds getLine() { return null; }
    public double getOpacity() { return 0; }
    public document.ShapePoint[] getPoints() { return null; }
    public double getRotation() { return 0; }
    public double getScale() { return 0; }
    public int getSize() { return 0; }
    public double getWidth() { return 0; }
    public boolean isSmooth() { return false; }
    public boolean isVisible() { return false; }
    public document.DrawingNode render(document.ShapeInfo area) { return null; }
    public void setData(byte[] data) {}
    public void setFill(app.util.BoxBounds fill) {}
    public void setLine(document.ShapeNode line) {}
    public void setOpacity(double opacity) {}
    public void setSize(int size) {}
    public void setVisible(boolean visible) {}
    public byte[] toBytes() { return null; }
}
