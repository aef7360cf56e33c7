package document;

import app.util.TextSequence;
import app.util.TextSequenceBuilder;

/** Builds a string sequence, empty, from an index of its source text, or from a whole sequence. */
public final class StringSequenceBuilder implements TextSequenceBuilder {
    private final StringBuilder text = new StringBuilder();
    /** The index in the source text the built text starts at. */
    public final int startIndex;

    public StringSequenceBuilder(int startIndex) {
        this.startIndex = startIndex;
    }

    public StringSequenceBuilder(StringSequence source) {
        // When built from a whole sequence, the text starts at index 0.
        this(0);
        text.append(source.text);
    }

    @Override
    public void append(String part) {
        // A null part appends the four letters "null", as StringBuilder does.
        text.append(part);
    }

    @Override
    public TextSequence toSequence() {
        // An empty build gives the shared EMPTY.
        return StringSequence.of(text.toString());
    }
}
