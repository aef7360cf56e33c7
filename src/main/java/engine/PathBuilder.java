/** Builds a drawn path from a plan; variant 1 joins the points into one segment, 0 gives a segment per point pair. */
package engine;

public class PathBuilder extends document.PathStrategy {
    public final PathMode mode;
    public final PathContext context;
    public final int variant;

    public PathBuilder(PathPlan plan, PathMode mode, PathContext context, int variant) {
        // plan is a field of the PathStrategy base, set here with the others.
        this.plan = plan;
        this.mode = mode;
        this.context = context;
        this.variant = variant;
    }
}
