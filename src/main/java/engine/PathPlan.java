// skeleton: generated from its uses
package engine;

public class PathPlan {
    public engine.Outline outline;

    public PathPlan() { }
    public PathPlan(Object p0, Object p1) { }

}
