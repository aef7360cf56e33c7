package document;

public interface StyleSource {
    ColorSet getColors();
    SectionDefinition getGroupParent2();
    int getPrimaryId();
    StyleSet getPrimaryStyle();
    Object getProperty(int p0);
    StyleSet getSecondaryStyle();
    TileGrid getStyle(int p0);
    TileGrid getStyleSheet();
    ColorSet getStyles();
    Theme getTheme();
    void resetStyles();
    Object resolveProperty(int p0);
    void setFill(FillData p0);
    void setPropertyValue(int p0, Object p1);
    void setStyleIndex(int p0);
    void setStyleSheet(TileGrid p0);
}
