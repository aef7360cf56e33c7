package document;

import app.util.ArrayUtil2;
import app.util.Rect;
import java.util.ArrayList;

/** Lays a text block's content out in lines: its pieces flow from line to line at their measured sizes. */
public class TextLayouter {
    /** The pieces to lay out, each a packed size: width in the low 32 bits, height in the high. */
    public static class Content {
        public final ArrayList<Long> items = new ArrayList<>();
    }

    public LayoutEngine engine;
    public final Content content = new Content();

    public TextLayouter(LayoutEngine engine) {
        this.engine = engine;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Fills lines across the target's width, stacked from lineTop while they fit in available (the
     * first line always does), and at most maxLines of them when that is positive. The extent is
     * the bottom of the last line, but no lower than max below the target's top.
     */
    public LayoutResult layout(Rect target, int top, int max, int lineTop, int available, int maxLines) {
        LayoutResult result = new LayoutResult();
        result.top = top;
        result.extent = lineTop;
        int width = 0;
        int height = 0;
        for (long item : content.items) {
            // A line only breaks once it holds something, so a piece wider than the target still
            // gets a line of its own.
            if (width > 0 && width + (int) item > target.width) {
                // A line that does not fit ends the layout, and the rest of the content is
                // dropped.
                if (!addLine(result, target.x, ArrayUtil2.packInts(width, height), lineTop, available, maxLines)) {
                    // Cleared so the last partial line is not added after the loop.
                    width = 0;
                    break;
                }
                width = 0;
                height = 0;
            }
            width += (int) item;
            height = Math.max(height, (int) (item >> 32));
        }
        if (width > 0) {
            addLine(result, target.x, ArrayUtil2.packInts(width, height), lineTop, available, maxLines);
        }
        // Counts every line added, before the extent is capped below.
        result.height = result.extent - lineTop;
        // With target.y 100 and max 50, an extent of 180 becomes 150.
        result.extent = Math.min(result.extent, target.y + max);
        return result;
    }

    private static boolean addLine(LayoutResult result, int left, long size, int lineTop, int available, int maxLines) {
        // Each new line goes below the one before it.
        int bottom = result.extent + (int) (size >> 32);
        // The first line is always added, even past available; later ones stop at available or
        // maxLines.
        if (!result.lines.isEmpty() && (bottom - lineTop > available || maxLines > 0 && result.lines.size() >= maxLines)) {
            return false;
        }
        result.lines.add(new LayoutLine(left, size));
        result.extent = bottom;
        return true;
    }
}
