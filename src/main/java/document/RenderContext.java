package document;

public class RenderContext {
    /**
     * Keyed by layer number. A layer exists only once getLayer has asked for it.
     */
    public final java.util.HashMap<Integer, Container> layers = new java.util.HashMap<>();
    public final app.util.ComparisonContext warnings = new app.util.ComparisonContext();
    /** The fonts of SVG text, its clip paths by id and its graphics states, innermost last. */
    public FontProvider fonts;
    public final java.util.HashMap<String, app.util.PathData> clipPaths = new java.util.HashMap<>();
    private final java.util.ArrayList<engine.GraphicsState> states = new java.util.ArrayList<>();
    public app.util.Bounds bounds;
    public Object origin;
    public Object output;
    public ShapeNode shape;
    public Object surface;
    public Transform transform;

    public RenderContext() { }
    public RenderContext(ShapeNode shape) {
        this.shape = shape;
    }

    /** The drawing layer by number, made on first use. */
    public Container getLayer(int index) {
        // Later calls with the same number return the same container.
        return layers.computeIfAbsent(index, i -> new Container());
    }
    public engine.GraphicsState currentState() {
        // A base state is made on demand, so callers never see an empty stack.
        if (states.isEmpty()) {
            states.add(new engine.GraphicsState());
        }
        return states.get(states.size() - 1);
    }

    /** A copy of the current state on top; a group state collects its own items until it is popped. */
    public void pushState(boolean group) {
        // A non-group state is not given a list of its own here, so its items go wherever the
        // copied state's items go.
        engine.GraphicsState state = currentState().copy();
        if (group) {
            state.items = new java.util.ArrayList<>();
        }
        states.add(state);
    }

    /** Drops the top state; a group's items join the state below. */
    public void popState() {
        // Popping with no state left throws. When the last state is popped, currentState makes a
        // fresh base, and a group's items move into it.
        engine.GraphicsState top = states.remove(states.size() - 1);
        // This compares identity: items are moved down only when the top state had its own list.
        if (top.items != currentState().items) {
            currentState().items.addAll(top.items);
        }
    }

    /** The clip path a url(#id) reference names, or null. */
    public app.util.PathData getClipPath(String reference) {
        // Strips a leading "url(" or "url(#" and a trailing ")". "url(#c1)" looks up "c1", and a
        // bare id passes unchanged.
        return clipPaths.get(reference.replaceAll("^url\\(#?|\\)$", ""));
    }

    public void add(TextItem item) {
        // Goes into the innermost group's list, which reaches the outer state on popState.
        currentState().items.add(item);
    }

    /** Records a rendering warning. */
    public void warn(String message) {
        warnings.add(message);
    }
}
