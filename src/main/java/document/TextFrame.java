/*
 * Shape content with a column count, text style and colour index, two of them exposed by getters.
 */
package document;

public class TextFrame extends ShapeContent {
    public int columnCount;
    public TextStyle textStyle;
    public Object colorIndex;

    public int getColumnCount() { return columnCount; }
    public TextStyle getTextStyle() { return textStyle; }
}
