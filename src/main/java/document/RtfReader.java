package document;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * What the handlers of an RTF document share while it is read: the document, the shape writer the
 * content goes to, the group states, the section defaults, the lists and fonts read, the count of
 * embedded objects and the keywords passed over.
 */
public class RtfReader {
    public final Document document;
    public final ShapeWriter shapeWriter;
    public final StateStack state = new StateStack();
    public final Sink sink = new Sink();
    public final ListRegistry lists = new ListRegistry();
    /**
     * A LinkedHashSet keeps each skipped keyword once, in the order it was first met.
     */
    public final LinkedHashSet<String> ignored = new LinkedHashSet<>();
    public int objectCount;
    public String fontName;
    /** The font charset set last. */
    public int charset;
    /** The border the border control words that follow go to. */
    public Border border;

    /** The state of an open group: the keyword that opened it, its run props and the props it sets. */
    public static class State {
        public final Token token;
        public RunSet runSet;
        public ContentTarget target;

        public State(Token token, RunSet runSet) {
            this.token = token;
            this.runSet = runSet;
        }

        public RunSet getRunSet() {
            return runSet;
        }

        public ContentTarget createTarget() {
            // The target is made once per group and then reused, so props set by later control
            // words of the same group collect in one place.
            if (target == null) {
                target = new ContentTarget();
            }
            return target;
        }
    }

    /** The open groups, innermost last. */
    public static class StateStack {
        public final ArrayList<State> frames = new ArrayList<>();

        public void push(State state) {
            frames.add(state);
        }

        public State pop() {
            // Throws IndexOutOfBoundsException when no group is open, so every pop must match an
            // earlier push.
            return frames.remove(frames.size() - 1);
        }

        public State currentFrame() {
            // Throws in the same way when the stack is empty.
            return frames.get(frames.size() - 1);
        }
    }

    /** The document's default section props, which \sectd puts back. */
    public static class Sink extends ContentTarget {
        public void applyTo(GridComparer target, int[] keys) {
            copyTo(target, keys);
        }
    }

    public RtfReader(Document document, ShapeWriter shapeWriter) {
        this.document = document;
        this.shapeWriter = shapeWriter;
    }

    public void ignoreKeyword(String keyword) {
        ignored.add(keyword);
    }

    /** Starts a border under the key; the border control words that follow fill it. */
    public void setProperty(ContentTarget target, int key) {
        // Each call starts a new border, so later border control words no longer reach the
        // previous one, which stays under its own key.
        border = new Border();
        target.set(key, border);
    }
}
