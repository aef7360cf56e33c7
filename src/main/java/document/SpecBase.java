package document;

import java.util.ArrayList;

/**
 * A block of the plain-text markup. It scans its line into the leading run of its spec characters
 * (content) and the text after them, and keeps its columns and child nodes.
 */
public abstract class SpecBase extends SpecNode {
    /**
     * Empty until a scan succeeds; toSpecString then returns these spec characters.
     */
    public String content = "";
    public int length;
    public Object parseState;
    public Object parseContext;
    public Object parseCache;
    public StringBuilder parseBuffer;
    public final ArrayList columns = new ArrayList();
    public final ArrayList<SpecNode> nodes = new ArrayList<>();

    public boolean scan(int startIndex, String specString) {
        return scanBase(startIndex, specString);
    }

    public final boolean scanBase(int startIndex, String specString) {
        // The line ends at the next newline or, on the last line, at the end of the string.
        int end = specString.indexOf('\n', startIndex);
        if (end < 0) {
            end = specString.length();
        }
        int split = startIndex;
        // The base accepts no character, so a subclass must override isSpecChar for any scan to
        // succeed.
        while (split < end && isSpecChar(specString.charAt(split))) {
            split++;
        }
        // A line that does not start with a spec character is not this block; the fields keep
        // their old values.
        if (split == startIndex) {
            return false;
        }
        content = specString.substring(startIndex, split);
        // For example, "## Title\n" with '#' as a spec character gives content "##", text "Title"
        // and length 8.
        text = specString.substring(split, end).trim();
        // The length leaves out the newline, so the next line starts at startIndex + length + 1.
        length = end - startIndex;
        return true;
    }

    public boolean isSpecChar(char c) {
        return false;
    }

    public int getLength() {
        return length;
    }

    public int getLevel() {
        return 0;
    }

    public int nodeType() {
        return getType();
    }

    public void addColumn(ColumnSpec column) {
        columns.add(column);
    }

    public String toSpecString() {
        return content;
    }

    /** Whether this block takes the node itself; the base takes none, so callers append it. */
    public boolean handleNode(SpecNode node) {
        return false;
    }

    public void appendChild(SpecNode node) {
        nodes.add(node);
    }

    /** The last child of the type, or of any type for 0. */
    public SpecNode findChild(byte type) {
        // Searches from the end, so the most recent match wins; gives null when none matches.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (type == 0 || nodes.get(i).getType() == type) {
                return nodes.get(i);
            }
        }
        return null;
    }

    /** Moves the buffered text into the text of the block. */
    public void flushText() {
        // A null or empty buffer leaves the text as it is.
        if (parseBuffer != null && parseBuffer.length() > 0) {
            text = parseBuffer.toString();
            // The buffer is cleared and kept for reuse, not dropped.
            parseBuffer.setLength(0);
        }
    }
}
