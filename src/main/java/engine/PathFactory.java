// skeleton: generated from its uses
package engine;

public class PathFactory {
    public static Object fromPath(engine.PathShape p0) { return null; }
}
