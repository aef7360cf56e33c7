package document;

import java.util.ArrayList;

/** A run of inline delimiter characters in a line, and the delimiters it splits into. */
public class InlineSpan {
    static final String DELIMITERS = "()~*_<>!`[^]";

    public String source;
    /** Where the line first failed to start a run, when tryParse gives false. */
    public int errorIndex = -1;
    public int offset;
    public String markup = "";
    public ArrayList delimiters;

    /** Reads the run of delimiter characters that starts at start; an escaped or plain character fails. */
    public boolean tryParse(int start, String line) {
        source = line;
        offset = start;
        // start must lie inside line, or charAt throws.
        char c = line.charAt(start);
        if (c == '\\' || DELIMITERS.indexOf(c) < 0) {
            // For a backslash the error points at the escaped character after it.
            errorIndex = c == '\\' ? start + 1 : start;
            return false;
        }
        int end = start;
        // From "**a" at 0 the run is "**"; a run may reach the end of the line.
        while (end < line.length() && DELIMITERS.indexOf(line.charAt(end)) >= 0) {
            end++;
        }
        markup = line.substring(start, end);
        return true;
    }

    public int getLength() {
        return markup.length();
    }
}
