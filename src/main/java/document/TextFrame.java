// skeleton: generated from its uses
package document;

public class TextFrame extends document.ShapeContent {
    public int columnCount;
    public document.TextStyle textStyle;
    public Object colorIndex;

    public int getColumnCount() { return columnCount; }
    public document.TextStyle getTextStyle() { return textStyle; }
}
