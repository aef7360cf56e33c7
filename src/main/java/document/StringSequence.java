/*
 * Wraps a string as a TextSequence whose length and text are the string's own.
 */
package document;

import app.util.TextSequence;

/** A text sequence over a string. */
public final class StringSequence implements TextSequence {
    public static final StringSequence EMPTY = new StringSequence("");
    public final String text;

    public StringSequence(String text) {
        this.text = text;
    }

    /**
     * Null and empty text both give the shared EMPTY instance, so no new object is made for them.
     */
    public static StringSequence of(String text) {
        return text == null || text.isEmpty() ? EMPTY : new StringSequence(text);
    }

    @Override
    public int getLength() {
        return text.length();
    }

    @Override
    public String toString() {
        return text;
    }
}
