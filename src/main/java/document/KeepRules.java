/** Whether a part must stay with the next one. */
package document;

public class KeepRules {
    /** A part kept with the next: a row of a table that may not split, or a paragraph kept with the next. */
    public static boolean mustKeep(Object part, Object parent) {
        if (part instanceof RowPart) {
            // A row is kept with the next only when it is a header row.
            return ((RowPart) part).isHeader();
        }
        return part instanceof ParagraphPart && NodeUtil.isKeptTogether((ParagraphPart) part, true);
    }
}
