// skeleton: generated from its uses
package engine;

public class PathMode {
    public int kind;

}
