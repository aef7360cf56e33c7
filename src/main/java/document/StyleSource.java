/*
 * Declares getters and setters that take integer ids or indexes for property values, styles and
 * the style sheet, along with setters for the fill.
 */
package document;

/** A shape's formatting source: its properties, styles, colours, theme and fill. */
public interface StyleSource {
    ColorSet getColors();
    SectionDefinition getGroupParent2();
    int getPrimaryId();
    StyleSet getPrimaryStyle();
    /**
     * Reads by property id, while resolveProperty takes a type instead.
     */
    Object getProperty(int propId);
    StyleSet getSecondaryStyle();
    TileGrid getStyle(int index);
    TileGrid getStyleSheet();
    ColorSet getStyles();
    Theme getTheme();
    void resetStyles();
    Object resolveProperty(int type);
    void setFill(FillData fill);
    void setPropertyValue(int propId, Object value);
    void setStyleIndex(int styleIndex);
    void setStyleSheet(TileGrid styles);
}
