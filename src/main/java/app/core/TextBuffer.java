/* Plain stand-in: first-commit code (TextElement) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.core;

public class TextBuffer {
    public TextBuffer() { }
    public TextBuffer(java.lang.String p0) { }

}
