package app.util;

/** A piece of text written in one direction: kind 0 left to right, 1 right to left. */
public class WordChunk {
    public final String text;
    public final int kind;

    public WordChunk(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    /** Whether the text is right to left with Hebrew letters, so it is marked as Hebrew. */
    public boolean hasMark() {
        // Left-to-right chunks never count, even with Hebrew letters. One Hebrew character in a
        // right-to-left chunk is enough.
        if (kind == 1) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.HEBREW) {
                    return true;
                }
            }
        }
        return false;
    }
}
