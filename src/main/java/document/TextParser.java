package document;

import java.util.ArrayList;

/** Splits plain text into its lines, at CR LF, CR, LF and line breaks. */
public class TextParser {
    public ArrayList<String> parse(String text) {
        ArrayList<String> lines = new ArrayList<>();
        for (String line : text.split("\r\n|[\r\n\u000b]", -1)) {
            lines.add(line);
        }
        return lines;
    }
}
