package document;

public class ModelExporter {
    /** The text of the range; without exportAll, field code text is left out. */
    public static String export(ExportRange range, ExportOptions options) {
        StringBuilder text = new StringBuilder();
        Node2 node = range.start;
        while (node != null) {
            if (options.exportAll || !(node instanceof RangeNode)) {
                node.writeTo(text);
            }
            // end is included in the text. If end is not a following sibling of start, the walk
            // runs to the last sibling.
            if (node == range.end) {
                break;
            }
            node = node.nextSibling;
        }
        return text.toString();
    }
}
