/*
 * Declares named lookup, the empty sequence and its test, and three ways to start a sequence
 * builder.
 */
package app.util;

/** Makes text sequences and their builders. */
public interface TextSequenceFactory {
    TextSequence lookup(String name);

    TextSequence getEmpty();

    boolean isEmpty(TextSequence text);

    TextSequenceBuilder createDefault();

    TextSequenceBuilder wrapIndex(int startIndex);

    TextSequenceBuilder wrapSource(TextSequence source);
}
