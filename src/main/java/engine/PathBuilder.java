// skeleton: generated from its uses
package engine;

public class PathBuilder extends document.PathStrategy {
    public PathBuilder() { }
    public PathBuilder(Object p0, Object p1, Object p2, int p3) { }

}
