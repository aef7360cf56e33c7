package document;

public class TileGrid {
    public java.util.HashMap<Integer, Object> values = new java.util.HashMap<>();
    
    public Object get(int key) {
        return values.get(key);
    }
    
    public Object copy() {
        TileGrid copy = new TileGrid();
        copy.values = new java.util.HashMap<>(values);
        copy.anchor = anchor;
        copy.textBounds = textBounds;
        return copy;
    }
    public AnchorRef anchor;
    public ColorSet colors;
    public StyleSet primaryStyle;
    public StyleSet secondaryStyle;
    public ColorSet styles;
    public app.util.BoxBounds textBounds;
    public TileGrid() { }

    public void clear() {
        values.clear();
    }
    public AnchorRef getAnchor() { return anchor; }
    public ColorSet getColors() { return colors; }
    public StyleSet getPrimaryStyle() { return primaryStyle; }
    public StyleSet getSecondaryStyle() { return secondaryStyle; }
    public ColorSet getStyles() { return styles; }
    public app.util.BoxBounds getTextBounds() { return textBounds; }
    public void put(int key, Object value) {
        values.put(key, value);
    }
    public void remove(int key) {
        values.remove(key);
    }
}
