package document;

public class ContentEncoder {
    public String description;
    public int extentX;
    public int extentY;
    public String name;
    public int offsetX;
    public int offsetY;
    public int orderIndex;
    public double rotation;
    public int shapeType;
    public String title;
    public boolean pictureFill;
    public boolean aspectLocked;
    public boolean textOnly;
    public int alignment;
    public String caption;
    public ShapeNode owner;

    public String getDescription() { return description; }
    public int getExtentX() { return extentX; }
    public int getExtentY() { return extentY; }
    public String getName() { return name; }
    public int getOffsetX() { return offsetX; }
    public int getOffsetY() { return offsetY; }
    public int getOrderIndex() { return orderIndex; }
    public double getRotation() { return rotation; }
    public int getShapeType() { return shapeType; }
    public String getTitle() { return title; }
    public boolean hasPictureFill() { return pictureFill; }
    public boolean isAspectLocked() { return aspectLocked; }
    public boolean isTextOnly() { return textOnly; }
    public void setAlignment(int p0) { this.alignment = p0; }
    public void setCaption(String p0) { this.caption = p0; }
    public void setExtentX(int p0) { this.extentX = p0; }
    public void setExtentY(int p0) { this.extentY = p0; }
    /** Sets the height in points, kept as EMU. */
    public void setHeight(double points, boolean keepAspect) {
        int old = extentY;
        extentY = app.util.Conversions.toEmu(points);
        if (keepAspect && aspectLocked && old != 0) {
            extentX = (int) Math.round(extentX * (double) extentY / old);
        }
    }
    public void setOffsetX(int p0) { this.offsetX = p0; }
    public void setOffsetY(int p0) { this.offsetY = p0; }
    /** Sets the width in points, kept as EMU. */
    public void setWidth(double points, boolean keepAspect) {
        int old = extentX;
        extentX = app.util.Conversions.toEmu(points);
        if (keepAspect && aspectLocked && old != 0) {
            extentY = (int) Math.round(extentY * (double) extentX / old);
        }
    }
}
