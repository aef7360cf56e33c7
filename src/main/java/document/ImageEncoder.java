// skeleton: generated from its uses
package document;

public class ImageEncoder {
    public void encode(document.ByteStream p0, document.ByteStream p1) {}
}
