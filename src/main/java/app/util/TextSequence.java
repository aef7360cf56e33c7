package app.util;

/** A run of text. */
public interface TextSequence {
    /**
     * The only thing a sequence must report is its length.
     */
    int getLength();
}
