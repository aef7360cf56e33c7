package app.core;

/** Text gathered in a buffer, starting from the text given. */
public class TextBuffer {
    public final StringBuilder text;

    public TextBuffer(String text) {
        // A null text throws NullPointerException here, because StringBuilder rejects a null
        // String.
        this.text = new StringBuilder(text);
    }
}
