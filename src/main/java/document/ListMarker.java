/**
 * A list marker read at the start of a text line: its syntax, its number tokens, its text, its
 * indent, the line whose numbering it continues and the line it is nested under.
 */
package document;

public class ListMarker {
    public ListSyntax syntax;
    /**
     * One token per number part: "2.1." gives 2 and 1; a bullet gives its character.
     */
    public String[] numbers;
    public String prefix;
    public int indent;
    public LineEntry continues;
    public LineEntry parent;
}
