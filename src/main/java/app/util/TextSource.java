package app.util;

import document.Node2;
import document.NodeRange;

/** Text to be read: a string read character by character, or text taken from a document node or range. */
public class TextSource {
    public final String text;
    public int position;
    /** The node the text comes from, and the range it spans. */
    public Node2 content;
    public NodeRange range;

    public TextSource(String text) {
        this.text = text;
    }

    /** The next character, or -1 at the end or once closed. */
    public int read() {
        // Advances only on a real character, so reads at the end keep giving -1.
        return position < text.length() ? text.charAt(position++) : -1;
    }

    public void close() {
        // Closing moves to the end without clearing text, so later reads just give -1.
        position = text.length();
    }

    public Node2 getContent() {
        return content;
    }
}
