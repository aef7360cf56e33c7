// skeleton: generated from its uses
package app.util;

public class EmbeddedFont {
    public app.util.FontFace face;

    public void writeTo(app.util.ByteSource p0) {}
}
