/** Where the text of a list paragraph starts. */
package document;

public class ListLayout {
    /** The left indent, or past it when the first line is indented further; a hanging marker does not count. */
    public static int getIndent(TextBlock block) {
        ParagraphFormat format = (ParagraphFormat) block.format;
        // A negative first-line indent hangs and adds nothing: left 720, first line -360 gives
        // 720.
        return format.getLeftIndent() + Math.max(0, format.getFirstLineIndent());
    }
}
