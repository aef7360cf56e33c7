package document;

import app.support.DialogListener;

/** Escapes CSS identifiers; also finds the parts of a cell split over pages and the block linked to a cell. */
public class CssEscaper {
    /** The name as a CSS identifier: characters outside [A-Za-z0-9_-] and non-ASCII kept, others escaped. */
    public static String escape(String name) {
        StringBuilder out = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // A digit that comes first, or second after a leading hyphen, cannot start an
            // identifier, so it is hex-escaped: "1a" gives "\31 a".
            boolean leadingDigit = c >= '0' && c <= '9' && (i == 0 || i == 1 && name.charAt(0) == '-');
            if (c < 0x20 || c == 0x7F || leadingDigit) {
                // The space ends the hex escape, so a following hex digit is not read as part of
                // it.
                out.append('\\').append(Integer.toHexString(c)).append(' ');
            } else if (c >= 0x80 || Character.isLetterOrDigit(c) || c == '_' || c == '-') {
                out.append(c);
            } else {
                // Other ASCII punctuation is escaped as itself, e.g. "." becomes "\.".
                out.append('\\').append(c);
            }
        }
        return out.toString();
    }

    /**
     * Puts the first and the last part of a split cell into first and last (swapped when backward),
     * following at most limit parts (0 for all).
     */
    public static void findSplit(Cell cell, boolean backward, int limit, DialogListener first, DialogListener last) {
        Cell part = cell;
        // limit counts steps along nextPart: limit 1 stops at the cell's next part.
        for (int n = 0; part.nextPart != null && (limit == 0 || n < limit); n++) {
            part = part.nextPart;
        }
        first.value = backward ? part : cell;
        last.value = backward ? cell : part;
    }

    /** The block laid out in the cell's place (a linked paragraph), or the cell itself. */
    public static Block getLinked(Cell cell) {
        return cell.linked != null ? cell.linked : cell;
    }
}
