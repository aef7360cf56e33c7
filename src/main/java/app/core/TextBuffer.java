// skeleton: generated from its uses
package app.core;

public class TextBuffer {
    public TextBuffer() { }
    public TextBuffer(java.lang.String p0) { }

}
