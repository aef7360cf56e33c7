package document;

/**
 * Visits nodes as they are copied and collapses whitespace in their text: a run of whitespace
 * becomes one space, and none is kept at the start of a line.
 */
public abstract class TextVisitorBase implements NodeFilter {
    /** True while nothing but whitespace has been written since the start or the last space. */
    public boolean atStart;
    public boolean contentSeen;

    public TextVisitorBase(boolean atStart, boolean contentSeen) {
        this.atStart = atStart;
        this.contentSeen = contentSeen;
    }

    public abstract boolean isActive();

    public abstract Node2 visit(Node2 parent, Node2 node, boolean deep, CloneOptions options);

    @Override
    public Node2 process(Node2 parent, Node2 node, boolean deep, CloneOptions options) {
        return visit(parent, node, deep, options);
    }

    /** The text with whitespace collapsed, or unchanged when preserve is set. */
    public final String normalizeText(String text, boolean preserve) {
        // Preserved text comes back untouched, yet non-empty text still clears atStart so that
        // whitespace after it is not dropped.
        if (preserve) {
            if (!text.isEmpty()) {
                atStart = false;
            }
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            // atStart carries over between calls, so a whitespace run split across two texts still
            // gives one space.
            appendChar(text.charAt(i), i, sb);
        }
        return sb.toString();
    }

    /** Appends the character at index of the text: a run of whitespace becomes one space, none at the start. */
    public StringBuilder appendChar(char ch, int index, StringBuilder builder) {
        if (!Character.isWhitespace(ch)) {
            builder.append(ch);
            atStart = false;
        } else if (!atStart) {
            builder.append(' ');
            atStart = true;
        }
        return builder;
    }
}
