package document;

import app.util.Encodings;
import app.util.IntList;
import core.StreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Puts the text of a loaded Word file's main part into its document, paragraph by paragraph. Field codes
 * are left out (their results stay); objects and note marks, which have no text, are dropped.
 */
public class DocumentFinisher {
    private final WordDocumentLoader loader;

    public DocumentFinisher(WordDocumentLoader loader) {
        this.loader = loader;
    }

    public void run() {
        // Reads the main text from position 0 up to its length in the file header.
        String text = readText(0, loader.getFib().mainTextLength);
        StringBuilder result = new StringBuilder(text.length());
        // One entry per open field: true while in its code, false once its separator is passed.
        ArrayDeque<Boolean> fields = new ArrayDeque<>();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == 0x13) {
                fields.push(true);
            } else if (c == 0x14 && !fields.isEmpty()) {
                fields.pop();
                fields.push(false);
            } else if (c == 0x15 && !fields.isEmpty()) {
                fields.pop();
            } else if (!fields.contains(true)) {
                // Characters 7 and 12 also become paragraph breaks.
                if (c == '\r' || c == 7 || c == 12) {
                    result.append('\r');
                } else if (c == 0x1e) {
                    // Character 0x1e is written as a plain hyphen.
                    result.append('-');
                } else if (c >= 0x20 || c == '\t' || c == 11) {
                    // Control characters other than tab and 11 are dropped.
                    result.append(c);
                }
            }
        }
        // Drops the final paragraph mark, since the last paragraph needs no break after it.
        if (result.length() > 0 && result.charAt(result.length() - 1) == '\r') {
            result.setLength(result.length() - 1);
        }
        new DocumentBuilder((ChartSettings) loader.document).insertText(result.toString(), false);
    }

    /** The text from start to end, read piece by piece: 8-bit text in the file's charset, else UTF-16. */
    private String readText(int start, int end) {
        PieceTable pieces = loader.pieceTable;
        IntList positions = (IntList) pieces.positions;
        ArrayList items = (ArrayList) pieces.items;
        StreamReader stream = loader.wordDocStream;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            int from = Math.max(positions.get(i), start);
            // positions has one more entry than items. A piece covering 100 to 200, read up to
            // 150, gives from 100 and to 150.
            int to = Math.min(positions.get(i + 1), end);
            if (from >= to) {
                continue;
            }
            PieceDescriptor piece = (PieceDescriptor) items.get(i);
            int width = piece.compressed ? 1 : 2;
            // The offset is in bytes: 10 characters into a UTF-16 piece is 20 bytes. The long cast
            // keeps large offsets from overflowing int.
            stream.stream.seek(piece.offset + (long) (from - positions.get(i)) * width);
            byte[] bytes = stream.readBytes((to - from) * width);
            text.append((piece.compressed ? loader.charset : Encodings.STREAM).getString(bytes));
        }
        return text.toString();
    }
}
