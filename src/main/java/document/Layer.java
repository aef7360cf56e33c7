package document;

import app.util.Bounds;
import app.util.DrawNode;
import app.util.MapPutter;
import app.util.SeriesPath;
import util.Stroke;

/**
 * Border lines collected for a part of a page and drawn together. Each box adds a chain of
 * sources: a head at the top-left corner carrying the diagonal-down edge and the vertical
 * alignment, then the four corners from the top-left clockwise, each with the edge of the side
 * that starts there; the last (bottom-left) carries the diagonal-up edge as its end edge.
 */
public class Layer {
    public final int kind;
    public Source sourceChain;
    public Source startSource;
    public Source endSource;
    public Chain lastChain;

    /** The head of a chain, linked to the head of the next chain. */
    public static class Chain extends Source {
        public Chain nextChain;
    }

    public Layer(int kind) {
        this.kind = kind;
    }

    /**
     * Only Chain heads link to a next chain; any other source ends the walk.
     */
    public static Source nextChain(Source chain) {
        return chain instanceof Chain ? ((Chain) chain).nextChain : null;
    }

    /** Starts the chain of a box; finishEdges adds it to the layer. */
    public void setEdges(Bounds bounds, Edge top, Edge left, Edge right, Edge bottom) {
        Chain head = new Chain();
        // The head shares the top-left point; its edge is the diagonal-down one, which setEdges
        // leaves null.
        head.point = MapPutter.pack(bounds.x, bounds.y);
        Source topLeft = corner(head, bounds.x, bounds.y, top);
        Source topRight = corner(topLeft, bounds.x + bounds.width, bounds.y, right);
        Source bottomRight = corner(topRight, bounds.x + bounds.width, bounds.y + bounds.height, bottom);
        // Each corner's edge is the side running from it to the next corner clockwise, so the
        // bottom-left corner carries the left side.
        endSource = corner(bottomRight, bounds.x, bounds.y + bounds.height, left);
        startSource = head;
    }

    private static Source corner(Source previous, float x, float y, Edge edge) {
        Source source = new Source();
        source.point = MapPutter.pack(x, y);
        source.edge = edge;
        previous.next = source;
        return source;
    }

    /** Sets the closing sides of the chain started last (left and bottom) and adds it to the layer. */
    public void finishEdges(Edge left, Edge bottom) {
        // Needs setEdges first, since startSource and endSource come from it.
        Chain head = (Chain) startSource;
        endSource.edge = left;
        // The bottom side starts at the bottom-right corner, three steps after the head.
        head.next.next.next.edge = bottom;
        if (lastChain == null) {
            sourceChain = head;
        } else {
            lastChain.nextChain = head;
        }
        lastChain = head;
    }

    /**
     * After clearing, finishEdges fails until setEdges runs again.
     */
    public void clear() {
        sourceChain = null;
        lastChain = null;
        startSource = null;
        endSource = null;
    }

    public boolean hasContent() {
        for (Source chain = sourceChain; chain != null; chain = nextChain(chain)) {
            for (Source source = chain; source != null; source = source.next) {
                // Heads and endEdge are checked too, so a lone diagonal counts as content.
                if (visible(source.edge) || visible(source.endEdge)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean visible(Edge edge) {
        return edge != null && edge.isVisible();
    }

    /** Draws the visible sides and diagonals of every chain into the canvas's current group. */
    public void drawTo(StreamDecoder canvas) {
        // The canvas's current node must be a DrawNode, or the cast throws.
        DrawNode group = (DrawNode) canvas.current;
        for (Source chain = sourceChain; chain != null; chain = nextChain(chain)) {
            Source[] corners = {chain.next, chain.next.next, chain.next.next.next, chain.next.next.next.next};
            for (int i = 0; i < 4; i++) {
                line(group, corners[i].point, corners[(i + 1) % 4].point, corners[i].edge);
            }
            // Diagonal-down runs from top-left to bottom-right, and diagonal-up from bottom-left
            // to top-right.
            line(group, corners[0].point, corners[2].point, chain.edge);
            line(group, corners[3].point, corners[1].point, corners[3].endEdge);
        }
    }

    private static void line(DrawNode group, long from, long to, Edge edge) {
        // Null or invisible edges draw nothing; each visible edge becomes a path with its own
        // stroke.
        if (visible(edge)) {
            SeriesPath path = SeriesPath.line(from, to);
            path.stroke = new Stroke(edge.color, edge.width);
            group.add(path);
        }
    }
}
