/** A group of drawing shapes read from "draw:g"; the import sets its properties and styles on the group itself. */
package document;

public class DrawGroup extends GroupShape {
    /**
     * Both fields alias this group and its own style sheet, so a write through them lands on the
     * group.
     */
    public final ShapeNode shape = this;
    public final TileGrid styles = styleSheet;

    public DrawGroup(Document document, byte fillType) {
        super(document, fillType);
    }

    public void setWidth(int width) {
        setWidthEx(width, false);
    }

    public void setHeight(int height) {
        setHeightEx(height, false);
    }

    /** Sets the Y of the group's local origin; setLayoutSize sets the X. */
    public void setLayoutFlag(int y) {
        setLayoutExtent(y);
    }

    public ContentEncoder getData() {
        return getContentEncoder();
    }
}
