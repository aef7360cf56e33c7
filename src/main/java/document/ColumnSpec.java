package document;

/** One cell of a delimiter row, "|:--|": its text between the pipes and its alignment (-1 none, 0 left, 1 centre, 2 right). */
public class ColumnSpec extends Spec {
    public String text = "";
    public int alignment = -1;

    /** Reads the cell that starts with the pipe at startIndex and ends with the next pipe. */
    @Override
    public boolean scan(int startIndex, String specString) {
        // A cell must start with a pipe at startIndex and have a closing pipe after it.
        if (startIndex >= specString.length() || specString.charAt(startIndex) != '|') {
            return false;
        }
        int end = specString.indexOf('|', startIndex + 1);
        if (end < 0) {
            return false;
        }
        start = startIndex;
        // length spans both pipes: "|:--|" at 0 gives length 5.
        length = end - startIndex + 1;
        text = specString.substring(startIndex + 1, end);
        String cell = app.util.StringUtil2.trim(text, app.util.StringUtil2.WHITESPACE);
        boolean left = cell.startsWith(":");
        // A lone ":" is left-aligned only, since right needs more than one character.
        boolean right = cell.length() > 1 && cell.endsWith(":");
        // ":-:" gives 1 (centre), "--:" 2, ":--" 0 and "---" -1.
        alignment = left && right ? 1 : right ? 2 : left ? 0 : -1;
        return true;
    }

    @Override
    public String toSpecString() {
        return text.trim();
    }
}
