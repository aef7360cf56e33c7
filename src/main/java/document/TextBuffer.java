/*
 * An empty holder with no fields and no behaviour.
 */
package document;

public class TextBuffer {
    public TextBuffer() { }

}
