package document;

import app.util.SeriesEffect;
import java.util.ArrayList;

/**
 * What a shape, field or embedded object carries (one class serves these roles): for a shape its
 * size and place in EMU, name, title and flags; for a field update the records of the fields met
 * and the head of its result list; for an OLE object read from RTF its class name and type (1
 * embedded, 2 linked); for a property bag its effect.
 */
public class ContentEncoder {
    public String description;
    /**
     * Extents and offsets are held in EMU.
     */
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
    public String className;
    public Item head;
    public SeriesEffect effect;
    public final ArrayList<FieldRecord> fields = new ArrayList<>();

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
    public void setAlignment(int alignment) { this.alignment = alignment; }
    public void setCaption(String caption) { this.caption = caption; }
    public void setExtentX(int extentX) { this.extentX = extentX; }
    public void setExtentY(int extentY) { this.extentY = extentY; }
    /** Sets the height in points, kept as EMU. */
    public void setHeight(double points, boolean keepAspect) {
        // The old height is kept so the width can be scaled by the same ratio.
        int old = extentY;
        extentY = app.util.Conversions.toEmu(points);
        // Scaling needs both keepAspect and a locked aspect, and a zero old height skips it; for
        // example, width 200 with height going from 100 to 150 gives width 300.
        if (keepAspect && aspectLocked && old != 0) {
            extentX = (int) Math.round(extentX * (double) extentY / old);
        }
    }
    public void setOffsetX(int offsetX) { this.offsetX = offsetX; }
    public void setOffsetY(int offsetY) { this.offsetY = offsetY; }
    /** Sets the width in points, kept as EMU. */
    public void setWidth(double points, boolean keepAspect) {
        // The old width is kept so the height can be scaled by the same ratio.
        int old = extentX;
        extentX = app.util.Conversions.toEmu(points);
        // This mirrors setHeight with the axes swapped; a zero old width skips the scaling.
        if (keepAspect && aspectLocked && old != 0) {
            extentY = (int) Math.round(extentY * (double) extentX / old);
        }
    }
    public int getLeftOffset() { return offsetX; }
    public int getTopOffset() { return offsetY; }

    /** The kind of OLE result: 1 embedded data, 2 a link; 0 for other content. */
    public int getType() {
        // Always 0 in this class.
        return 0;
    }

    public boolean hasEffect() {
        return effect != null;
    }

    public static SeriesEffect copyEffect(SeriesEffect effect) {
        // A null effect stays null; otherwise the copy keeps the two owners from sharing one
        // effect.
        return effect != null ? effect.copy() : null;
    }

    /** The record of the field that starts at the mark, or null when none was met. */
    public FieldRecord findField(ChartHost start) {
        for (FieldRecord record : fields) {
            // Matched by identity, not equality; if there are duplicates, the first record wins.
            if (record.start == start) {
                return record;
            }
        }
        return null;
    }

    /** Reads a drawing element of a run; this plain reader passes over it. */
    public void readDrawing(DocumentController controller) {
        // Skips the element's whole subtree, so reading resumes after it.
        controller.getStyles().skipSubtree();
    }

    /** Fails unless the block's document is being drawn: a laid-out block may only be drawn then. */
    public static void validate(Block block) {
        // Checked on each draw; outside rendering, this throws IllegalStateException.
        if (!block.getDocState().rendering) {
            throw new IllegalStateException("The layout is not being rendered.");
        }
    }
}
