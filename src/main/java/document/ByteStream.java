/* Plain stand-in: first-commit code (BackgroundPainter, ImageFormWriter, VmlImporter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class ByteStream {
    public ByteStream() { }
    public ByteStream(int p0) { }

    public void close() {}
}
