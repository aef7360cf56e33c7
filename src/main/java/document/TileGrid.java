// skeleton: generated from its uses
package document;

public class TileGrid {
    public document.AnchorRef anchor;
    public document.ColorSet colors;
    public document.StyleSet primaryStyle;
    public document.StyleSet secondaryStyle;
    public document.ColorSet styles;
    public app.util.BoxBounds textBounds;
    public TileGrid() { }

    public void clear() {}
    public Object copy() { return null; }
    public Object get(int p0) { return null; }
    public document.AnchorRef getAnchor() { return anchor; }
    public document.ColorSet getColors() { return colors; }
    public document.StyleSet getPrimaryStyle() { return primaryStyle; }
    public document.StyleSet getSecondaryStyle() { return secondaryStyle; }
    public document.ColorSet getStyles() { return styles; }
    public app.util.BoxBounds getTextBounds() { return textBounds; }
    public void put(int p0, Object p1) {}
    public void remove(int p0) {}
}
