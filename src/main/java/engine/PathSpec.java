// skeleton: generated from its uses
package engine;

public class PathSpec {
    public engine.PathMode mode;

}
