/** The elements being drawn (or the clips in force), innermost on top, so a new element can be tested against the one it lies in. */
package document;

import app.util.Bounds;
import app.util.BoxBounds;
import app.util.Stack2;

public class ClipTracker {
    /** The bounds taken when no element encloses: none. */
    public static final Bounds defaultBounds = new Bounds();

    /** Elements of a record being played, or the ClipShapes in force while a page is drawn. */
    public final Stack2<Object> stack = new Stack2<>();

    public void push(Object element) {
        stack.push(element);
    }

    public Object pop() {
        return stack.pop();
    }

    /** The colour to draw with: the one given, else the fallback. */
    public BoxBounds resolve(BoxBounds color, BoxBounds fallback) {
        // Only null is replaced: BoxBounds.EMPTY is not null, so it is returned rather than the
        // fallback.
        return color != null ? color : fallback;
    }
}
