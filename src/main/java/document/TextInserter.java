package document;

import java.util.ArrayList;

/** Inserts plain text with a builder: one paragraph per line, each line in runs of at most runLength characters. */
public class TextInserter {
    public final TextParser parser;
    public final int runLength;
    public final TextContext context;

    public TextInserter(TextParser parser, int runLength, TextContext context) {
        this.parser = parser;
        this.runLength = runLength;
        this.context = context;
    }

    public void insert(DocumentBuilder builder, String text) {
        ArrayList<String> lines = parser.parse(text);
        for (int i = 0; i < lines.size(); i++) {
            // Paragraphs are inserted only between lines, so the first line goes into the
            // builder's current paragraph.
            if (i > 0) {
                builder.insertParagraph();
            }
            String line = lines.get(i);
            // An empty line inserts no run. runLength must be positive: with 4, "abcdefghij" gives
            // abcd, efgh and ij.
            for (int start = 0; start < line.length(); start += runLength) {
                builder.insertTextRun(line.substring(start, Math.min(line.length(), start + runLength)));
            }
        }
    }
}
