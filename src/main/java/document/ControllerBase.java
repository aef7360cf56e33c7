package document;

/** A document controller that also reads drawings into shapes. */
public abstract class ControllerBase extends DocumentController {
    public ControllerBase(Document destination, ParentRef contentParser, int thread, ParserHandler listener, Observer observer, TagHandler finisher) {
        // All parameters pass to DocumentController unchanged.
        super(destination, contentParser, thread, listener, observer, finisher);
    }

    /** Reads the current drawing element into a shape; null when it holds none. */
    public abstract ShapeNode findShape();
}
