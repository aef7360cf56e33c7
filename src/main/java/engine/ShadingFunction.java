// skeleton: generated from its uses
package engine;

public class ShadingFunction {
    public ShadingFunction() { }
    public ShadingFunction(Object p0, Object p1, long p2, long p3, Object p4, Object p5) { }

}
