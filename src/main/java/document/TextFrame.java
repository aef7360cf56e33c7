// skeleton: generated from its uses
package document;

public class TextFrame extends document.ShapeContent {
    public Object colorIndex;

    public int getColumnCount() { return 0; }
    public document.TextStyle getTextStyle() { return null; }
}
