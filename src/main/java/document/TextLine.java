package document;

/**
 * A line read from plain text, by type: 0 text, 1 a list item, 2 the end of the input, 3 a blank
 * line and 4 a ruler.
 */
public class TextLine {
    public final int type;
    public final String text;
    /** Leading spaces, a tab counting 4, with a list item's marker included. */
    public final int indent;
    /** Whether a form feed ends the line. */
    public boolean pageBreak;
    public ListMarker marker;

    public TextLine(int type) {
        // Empty text, with an indent of 0.
        this("", 0, type);
    }

    public TextLine(String text, int indent, int type) {
        this.text = text;
        this.indent = indent;
        this.type = type;
    }
}
