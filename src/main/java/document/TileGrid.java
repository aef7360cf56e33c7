// skeleton: generated from its uses
package document;

public class TileGrid {
    public TileGrid() { }

    public void clear() {}
    public Object copy() { return null; }
    public Object get(int p0) { return null; }
    public document.AnchorRef getAnchor() { return null; }
    public document.ColorSet getColors() { return null; }
    public document.StyleSet getPrimaryStyle() { return null; }
    public document.StyleSet getSecondaryStyle() { return null; }
    public document.ColorSet getStyles() { return null; }
    public app.util.BoxBounds getTextBounds() { return null; }
    public void put(int p0, Object p1) {}
    public void remove(int p0) {}
}
