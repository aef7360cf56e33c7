/*
 * Builds RTF in out by appending braces, backslash control words and text led by a space.
 */
package document;

public class RtfBuilder {
    /** The RTF written so far. */
    public final StringBuilder out = new StringBuilder();
    
    public void writeText(String text) {
        out.append(' ').append(text);
    }
    public void endGroup() {
        out.append('}');
    }
    public void startDestination(String name) {
        // This also opens the group, so one endGroup closes it: "xmlns" appends {\*\xmlns.
        out.append("{\\*\\").append(name);
    }
    public void startGroup() {
        out.append('{');
    }
    public void writeControlWord(String word) {
        out.append('\\').append(word);
    }
}
