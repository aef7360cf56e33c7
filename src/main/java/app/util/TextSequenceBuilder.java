package app.util;

/** Builds a text sequence piece by piece. */
public interface TextSequenceBuilder {
    void append(String text);

    /**
     * Turns the pieces appended so far into one sequence.
     */
    TextSequence toSequence();
}
