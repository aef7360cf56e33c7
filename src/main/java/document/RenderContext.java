package document;

public class RenderContext {
    public final java.util.HashMap<Integer, Container> layers = new java.util.HashMap<>();
    public final java.util.ArrayList<String> warnings = new java.util.ArrayList<>();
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
        return layers.computeIfAbsent(index, i -> new Container());
    }
    /** Records a rendering warning. */
    public void warn(String message) {
        warnings.add(message);
    }
}
