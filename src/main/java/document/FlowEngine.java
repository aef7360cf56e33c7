/** A layout engine that flows text into lines one after another. */
package document;

public class FlowEngine extends LayoutEngine {
    public FlowEngine(int type) {
        super(type);
    }
}
