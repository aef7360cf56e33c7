/** A shading pattern: its shading, bounds and content stream. */
package engine;

public class ShadingPattern {
    public app.util.Bounds bounds;
    public ShadingFunction shading;
    public app.util.ByteSource stream;
    public final Object owner;
    /**
     * Null when built with the one-argument constructor.
     */
    public Object channels;

    public ShadingPattern(Object owner) {
        this.owner = owner;
    }

    public ShadingPattern(Object owner, Object channels) {
        this(owner);
        this.channels = channels;
    }
}
