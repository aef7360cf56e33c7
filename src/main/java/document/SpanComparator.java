package document;

import java.util.Comparator;

/**
 * Orders spanning cells so narrower spans come first, and spans of equal width from left to right;
 * the wider spans are then spread over columns the narrower ones already widened. The spans given
 * are capped at limit, so all spans of limit columns or more count as equally wide.
 */
public class SpanComparator implements Comparator<Object> {
    public final int limit;

    public SpanComparator(int limit) {
        this.limit = limit;
    }

    @Override
    public int compare(Object a, Object b) {
        // An argument that is not a SpannedCell throws ClassCastException.
        SpannedCell x = (SpannedCell) a;
        SpannedCell y = (SpannedCell) b;
        // For example, with limit 3, spans of 3 and 5 tie on width and are ordered by column.
        int bySpan = Integer.compare(Math.min(x.span, limit), Math.min(y.span, limit));
        return bySpan != 0 ? bySpan : Integer.compare(x.column, y.column);
    }
}
