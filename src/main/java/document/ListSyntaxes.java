/**
 * The list marker syntaxes tried on a text line, in order: decimal first, Roman before letters so
 * that a lone i, v, x, l, c, d or m is read as Roman unless it follows the previous letter marker.
 */
package document;

public class ListSyntaxes {
    public static final ListSyntax[] syntaxes = {new ListSyntax(0), new ListSyntax(1), new ListSyntax(2), new ListSyntax(3),
            new ListSyntax(4), new ListSyntax(5)};
    /** The first letter of the last marker accepted. */
    public static char lastLetter;
}
