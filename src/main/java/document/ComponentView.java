package document;

import java.util.ArrayList;

/** Reads the text a span covers, one piece per text node. */
public final class ComponentView {
    /** Texts of the text nodes from the span's start to its end, then the paragraph mark when asked for. */
    public static ArrayList<String> extract(SpanRange range, ParagraphPosition position) {
        ArrayList<String> pieces = new ArrayList<>();
        // With includeStart unset, the start node is skipped, and a span whose start is its end
        // gives no pieces.
        for (Node2 node = position.includeStart ? range.start : range.start.getNextNode(); node != null && (position.includeStart || range.start != range.end); node = node.getNextNode()) {
            if (node instanceof TextNode) {
                pieces.add(((TextNode) node).text);
            }
            // The end node is read before the loop stops, so it is included; a null next node ends
            // the walk early.
            if (node == range.end) {
                break;
            }
        }
        if (position.includeEnd) {
            // The paragraph mark is added as a carriage return.
            pieces.add("\r");
        }
        return pieces;
    }
}
