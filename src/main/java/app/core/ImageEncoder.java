// skeleton: generated from its uses
package app.core;

public class ImageEncoder {
    public byte[] encode(byte[] p0, app.util.ResourceKind p1) { return null; }
}
