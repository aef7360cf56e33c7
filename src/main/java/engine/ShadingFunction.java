/** An axial shading from a start to an end point in a colour space, drawn with a matrix. */
package engine;

public class ShadingFunction {
    public final Object owner;
    public final Object pattern;
    /**
     * All fields are final: a changed shading needs a new instance.
     */
    public final long start;
    public final long end;
    public final Object colorSpace;
    public final Object matrix;

    public ShadingFunction(Object owner, Object pattern, long start, long end, Object colorSpace, Object matrix) {
        this.owner = owner;
        this.pattern = pattern;
        this.start = start;
        this.end = end;
        this.colorSpace = colorSpace;
        this.matrix = matrix;
    }
}
