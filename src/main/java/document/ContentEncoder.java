// skeleton: generated from its uses
package document;

public class ContentEncoder {
    public document.ShapeNode owner;

    public java.lang.String getDescription() { return null; }
    public int getExtentX() { return 0; }
    public int getExtentY() { return 0; }
    public java.lang.String getName() { return null; }
    public int getOffsetX() { return 0; }
    public int getOffsetY() { return 0; }
    public int getOrderIndex() { return 0; }
    public double getRotation() { return 0; }
    public int getShapeType() { return 0; }
    public java.lang.String getTitle() { return null; }
    public boolean hasPictureFill() { return false; }
    public boolean isAspectLocked() { return false; }
    public boolean isTextOnly() { return false; }
    public void setAlignment(int p0) {}
    public void setCaption(java.lang.String p0) {}
    public void setExtentX(int p0) {}
    public void setExtentY(int p0) {}
    public void setHeight(double p0, boolean p1) {}
    public void setOffsetX(int p0) {}
    public void setOffsetY(int p0) {}
    public void setWidth(double p0, boolean p1) {}
}
