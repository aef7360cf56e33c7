// skeleton: generated from its uses
package engine;

public class ColorRegistry {
    public engine.ColorSpec register(engine.ColorSpec p0) { return null; }
}
