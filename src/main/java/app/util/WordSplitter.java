package app.util;

import java.util.ArrayList;

/**
 * Splits text into pieces of one direction. Strong characters decide a piece's direction;
 * neutral ones join the piece they are in, and between pieces of different directions they
 * take the paragraph's direction.
 */
public class WordSplitter {
    private final String text;
    private final int direction;
    private final ArrayList<WordChunk> chunks;

    /** direction is that of the text's start, 1 for right to left; chunks, when given, receives the pieces. */
    public WordSplitter(String text, int direction, ArrayList<WordChunk> chunks) {
        this.text = text;
        this.direction = direction;
        // Without a list, the pieces go to a new one that split returns.
        this.chunks = chunks != null ? chunks : new ArrayList<>();
    }

    public ArrayList<WordChunk> split(boolean rightToLeft) {
        int current = direction;
        int start = 0;
        int neutralStart = -1;
        for (int i = 0; i < text.length(); i++) {
            byte type = Character.getDirectionality(text.charAt(i));
            // Digits, spaces and punctuation are neither strong kind, so they count as neutral
            // (-1).
            int strong = type == Character.DIRECTIONALITY_LEFT_TO_RIGHT ? 0
                    : type == Character.DIRECTIONALITY_RIGHT_TO_LEFT || type == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ? 1 : -1;
            if (strong < 0) {
                neutralStart = neutralStart < 0 ? i : neutralStart;
                continue;
            }
            if (strong != current) {
                // Neutrals before a switch stay with the old piece only when it runs in the
                // paragraph's direction. Otherwise they open the new piece. In a right-to-left
                // paragraph, "ab 1" followed by right-to-left letters gives "ab", then " 1" with
                // the letters.
                int end = neutralStart < 0 || (rightToLeft ? 1 : 0) == current ? i : neutralStart;
                if (end > start) {
                    chunks.add(new WordChunk(text.substring(start, end), current));
                }
                start = end;
                current = strong;
            }
            // A strong character of the same direction keeps the preceding neutrals inside the
            // current piece.
            neutralStart = -1;
        }
        // Trailing text goes into the last piece. An empty text gives no pieces.
        if (start < text.length()) {
            chunks.add(new WordChunk(text.substring(start), current));
        }
        return chunks;
    }
}
