// skeleton: generated from its uses
package document;

public interface StyleSource {
    document.ColorSet getColors();
    document.SectionDefinition getGroupParent2();
    int getPrimaryId();
    document.StyleSet getPrimaryStyle();
    Object getProperty(int p0);
    document.StyleSet getSecondaryStyle();
    document.TileGrid getStyle(int p0);
    document.TileGrid getStyleSheet();
    document.ColorSet getStyles();
    document.Theme getTheme();
    void resetStyles();
    Object resolveProperty(int p0);
    void setFill(document.FillData p0);
    void setPropertyValue(int p0, Object p1);
    void setStyleIndex(int p0);
    void setStyleSheet(document.TileGrid p0);
}
