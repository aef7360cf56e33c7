/* Plain stand-in: first-commit code (FrameTaskHolder, ImageFormWriter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class ImageEncoder {
    public void encode(document.ByteStream p0, document.ByteStream p1) {}
}
