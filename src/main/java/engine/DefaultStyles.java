// skeleton: generated from its uses
package engine;

public class DefaultStyles {
    public static engine.PaintSpec value;

}
