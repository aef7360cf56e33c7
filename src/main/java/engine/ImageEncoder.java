// skeleton: generated from its uses
package engine;

public class ImageEncoder {
    public static engine.Content encode(document.RenderContext p0, byte[] p1, engine.ImageSpec p2) { return null; }
}
